/*
 * Drives the recording screen: a record button that starts, pauses and resumes capture through the
 * view model's recording service, save and cancel buttons, a bookmark button, a native ad slot and
 * a level meter. onCreate wires the view model's LiveData to the observer classes and reacts to
 * recordingStarted; onCreateView then binds the views, so the button fields are null until it
 * runs. Bookmarks made while recording collect in the bookmarks list until the save observer or a
 * local broadcast writes them out. updatesEnabled gates elapsed-time callbacks, and
 * playbackCallback holds the last attached one so that pause, cancel and onPause can detach it.
 */
package recording;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ads.AdManager;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;

import com.airbnb.lottie.model.KeyPath;

import com.airbnb.lottie.value.LottieValueCallback;

import app.databinding.RecordBindingBase;

import app.support.AdConsentChecker;
import app.support.AdRequestState;
import app.support.InterstitialAdState;
import app.support.CachedInterstitialCallback;
import app.support.NetworkChecker;

import app.recording.Bookmark;
import app.recording.BookmarkStore;

import ui.click.ThrottledClickListener;
import app.rate.DeleteConfirmDialog;
import app.rate.DeleteHandle;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.raldanix.recorder.voicerecorder.R;
import com.raldanix.recorder.voicerecorder.RecordingServiceYakin;
import com.raldanix.recorder.voicerecorder.RecordingTickTask;
import com.raldanix.recorder.voicerecorder.database.BookmarkRoomDB;
import com.raldanix.recorder.voicerecorder.ui.activities.record.RecordActivity;
import com.raldanix.recorder.voicerecorder.ui.fragments.record.AudioLevelViewYakin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class RecordFragment extends Fragment implements DeleteHandle{

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Final and true, so the record click always checks permissions before toggling.
     */
    public final boolean needsPermissions = true;

    /**
     * Cleared by the elapsed-time callbacks before they post and at the start of toggleRecording;
     * set again in onResume and on a resume made while still idle.
     */
    public boolean updatesEnabled = true;
    /**
     * True from onCreate until the first start, pause, save or cancel; a resume while it is still
     * true turns updates back on.
     */
    public boolean isIdle = true;

    /**
     * The callback most recently added to elapsedTime, kept so that it can be removed again.
     */
    public Observable.OnPropertyChangedCallback playbackCallback;

    /**
     * Scoped to the activity in onCreate, so recording state outlives a re-created fragment view.
     */
    public RecordViewModel viewModel;
    public ImageView bookmarkButton;
    public ImageView saveButton;
    public ImageView cancelButton;
    public LottieAnimationView animationView;
    public AudioLevelViewYakin audioLevelView;
    public FrameLayout adContainer;
    public TextView infoText;
    public TextView statusText;
    public BookmarkRoomDB bookmarkDb;

    /**
     * Holds Bookmark objects for the current recording; shared with BookmarkCreatedCallback, which
     * adds to it, and with SaveRecordingObserver and the receiver below, which write it out and
     * then clear it.
     */
    public final ArrayList bookmarks = new ArrayList();
    /**
     * Handles the local "input_list_bookmark" broadcast, registered in onCreateView and
     * unregistered in onDestroyView.
     */
    public final BroadcastReceiver bookmarkReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            RecordFragment recordFragment = RecordFragment.this;
            Iterator it = recordFragment.bookmarks.iterator();
            while (it.hasNext()) {
                Bookmark bookmark = (Bookmark) it.next();
                // Record id 0 stores these rows without linking them to a saved recording.
                bookmark.idRecord = 0;
                recordFragment.bookmarkDb.bookmarkDao().insertBookmark(bookmark);
            }
            // Emptying the list keeps a later save from inserting the same bookmarks again.
            recordFragment.bookmarks.clear();
        }
    };

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started; the result is ignored.
     */
    public final ActivityResultLauncher<Intent> recordLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public RecordFragment() {
    }

    /** Bookmark-panel callbacks that act on this screen (listeners/BookmarkActionFunction). */
    public static final class BookmarkPanelCallback {
        public RecordFragment recordFragment;
    }

    /**
     * Builds a toast from the custom_toast layout, with the message in its tv_message view.
     */
    public final void showCustomToast(Activity activity, String str) {
        View inflate = activity.getLayoutInflater()
                .inflate(R.layout.custom_toast, (ViewGroup) activity.findViewById(R.id.cl_customToastContainer));
        ((TextView) inflate.findViewById(R.id.tv_message)).setText(str);
        Toast toast = new Toast(activity);
        // Gravity 17 is Gravity.CENTER, with a 40 px downward offset; duration 0 is
        // Toast.LENGTH_SHORT.
        toast.setGravity(17, 0, 40);
        toast.setDuration(0);
        toast.setView(inflate);
        toast.show();
    }

    /**
     * Fills the ad slot only when the network is up, the ad utility check passes and the
     * remote-config flag "is_load_native_record" (default true) allows it; otherwise the slot is
     * emptied.
     */
    public final void loadAd() {
        if (NetworkChecker.isNetworkConnected(requireActivity())
                && com.nlbn.ads.util.f_2.g(requireActivity()).d()
                && requireActivity().getSharedPreferences("DATA_REMOTE_CONFIG", 0)
                .getBoolean("is_load_native_record", true)) {
            adContainer.setVisibility(View.VISIBLE);
            // A native ad already held in AdRequestState is shown at once; otherwise a shimmer
            // placeholder holds the slot while a request is made with the native_all unit id.
            if (AdRequestState.nativeAd != null) {
                NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(requireActivity()).inflate(
                        R.layout.layout_native_admod_small, null);
                adContainer.removeAllViews();
                adContainer.addView(nativeAdView);
                AdManager.getInstance().n(AdRequestState.nativeAd, nativeAdView);
            } else {
                adContainer.removeAllViews();
                adContainer.addView(LayoutInflater.from(requireActivity()).inflate(R.layout.layout_native_shimmer_small, null));
                AdManager.getInstance().l(requireActivity(), new AdManager() {
                    @Override
                    public void onAdFailedToLoad() {
                        // On failure the placeholder is removed, leaving the slot empty.
                        adContainer.removeAllViews();
                    }
                    @Override
                    public final void onNativeAdLoaded(NativeAd nativeAd) {
                        // The container's context, as the screen may be gone when the ad arrives.
                        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(adContainer.getContext()).inflate(
                                R.layout.layout_native_admod_small, null);
                        adContainer.removeAllViews();
                        adContainer.addView(nativeAdView);
                        AdManager.getInstance().n(nativeAd, nativeAdView);
                    }
                }, getString(R.string.native_all));
            }
        } else {
            adContainer.removeAllViews();
        }
    }

    /**
     * Called when the delete dialog is dismissed without confirming; it restores the ad slot that
     * the cancel click hid.
     */
    @Override
    public final void onCancel() {
        adContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Discards the current recording: the buttons are locked, the recorder is stopped and
     * released, the service and view model are reset, and the meter is cleared.
     */
    public final void skipRecording() {
        isIdle = false;
        cancelButton.setEnabled(false);
        cancelButton.setClickable(false);
        saveButton.setEnabled(false);
        saveButton.setClickable(false);
        bookmarkButton.setEnabled(false);
        bookmarkButton.setClickable(false);

        RecordViewModel recordViewModel = viewModel;
        RecordingServiceYakin recordingServiceYakin = recordViewModel.recordingService;
        // Any failure here, such as a null recorder, is printed and skipped, and the UI reset
        // below still runs.
        try {
            // stop() throws when nothing was captured yet; the recorder is released all the same.
            try {
                recordingServiceYakin.mediaRecorder.stop();
            } catch (RuntimeException ignored) {
                // Nothing was captured, so there is nothing to keep.
            }
            // A released MediaRecorder can't be reused, so the field is set to null and the next
            // start must create a new one.
            recordingServiceYakin.mediaRecorder.release();
            recordingServiceYakin.isRecording = false;
            recordingServiceYakin.isActive = false;
            recordingServiceYakin.mediaRecorder = null;
            recordingServiceYakin.elapsedTime = 0L;
            RecordingServiceYakin.RecordingCallback listener = recordingServiceYakin.callback;
            if (listener != null) {
                // Assumes the service callback is the view model's ViewModelCallback; the view
                // model's flags follow the service's state.
                RecordViewModel recordViewModel2 = ((RecordViewModel.ViewModelCallback) listener).viewModel;
                recordViewModel2.recordingActive.set(false);
                recordViewModel2.recordingStarted.set(false);
                // ObservableInt.set notifies only when the value changes; notifyChange sends one
                // more notification so listeners see the reset to 0.
                if (recordViewModel2.elapsedTime.get() != 0) {
                    ObservableInt elapsedTime = recordViewModel2.elapsedTime;
                    elapsedTime.set(0);
                    elapsedTime.notifyChange();
                }
                // postValue may be called from any thread; ToastMessageObserver shows the message.
                recordViewModel2.toastMessage.postValue(R.string.toast_recording_deleted);
            }
            // Stops the 100 ms tick task started on resume, so no further ticks run on a recording
            // that has been discarded.
            TimerTask timerTask = recordingServiceYakin.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
                recordingServiceYakin.timerTask = null;
            }
            // The service stops itself only when no view model is attached; stopForeground(true)
            // also removes its notification.
            if (recordingServiceYakin.callback == null) {
                recordingServiceYakin.stopSelf();
            }
            recordingServiceYakin.stopForeground(true);
        } catch (Exception ex) {
            System.out.println("RecordingService.skipFileRecord e = " + ex);
        }

        // Screen-on was set when recording started; clearing it lets the device sleep again.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AudioLevelViewYakin audioLevelViewYakin = audioLevelView;
        // Empties every list and position so the next recording's bars start from the left edge at
        // time 0.
        audioLevelViewYakin.reset(0);
        audioLevelViewYakin.amplitudes.clear();
        audioLevelViewYakin.samples.clear();
        audioLevelViewYakin.position = 0;
        audioLevelViewYakin.startTime = 0;
        audioLevelViewYakin.hasSamples = false;
        audioLevelViewYakin.invalidate();

        // Detaching the callback keeps later time changes from reaching this screen.
        viewModel.elapsedTime.removeOnPropertyChangedCallback(playbackCallback);
        animationView.pauseAnimation();
    }

    /**
     * One button, three states chosen by the view model's flags: not started, so start; started
     * but not active, so resume; active, so pause. For example, a first tap starts, a second
     * pauses and a third resumes.
     */
    public final void toggleRecording() {
        // Every branch begins with time updates gated off; only onResume or a resume while still
        // idle turns them back on.
        updatesEnabled = false;
        if (!viewModel.recordingStarted.get()) {
            isIdle = false;
            cancelButton.setEnabled(true);
            cancelButton.setClickable(true);
            saveButton.setEnabled(true);
            saveButton.setClickable(true);
            bookmarkButton.setEnabled(true);
            bookmarkButton.setClickable(true);
            com.nlbn.ads.util.b_2.f().c(RecordActivity.class);
            RecordViewModel recordViewModel = viewModel;
            // Starts capture at elapsed time 0 and sets both flags, so the next tap takes the
            // pause branch.
            recordViewModel.recordingService.startRecording(0);
            RecordViewModel recordViewModel2 = viewModel;
            recordViewModel2.recordingStarted.set(true);
            recordViewModel2.recordingActive.set(true);
            // Keeps the display awake for as long as the recording runs; skip and save clear this
            // flag.
            requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Resets the meter's time display to zero for the new recording.
            audioLevelView.updateTime(0);
            String fileName = viewModel.recordingService.fileName;
            return;
        }
        if (!viewModel.recordingActive.get()) {
            RecordViewModel recordViewModel3 = viewModel;
            RecordingServiceYakin recordingServiceYakin = recordViewModel3.recordingService;
            try {
                recordingServiceYakin.mediaRecorder.resume();
                recordingServiceYakin.isActive = true;
                RecordingServiceYakin.RecordingCallback listener = recordingServiceYakin.callback;
                if (listener != null) {
                    ((RecordViewModel.ViewModelCallback) listener).viewModel.recordingActive.set(true);
                }
                // Each resume schedules a new tick task every 100 ms after a 100 ms delay; the
                // pause branch cancels it and sets the field to null.
                TimerTask timerTask = new RecordingTickTask(recordingServiceYakin);
                recordingServiceYakin.timerTask = timerTask;
                new Timer().scheduleAtFixedRate(timerTask, 100L, 100L);
            } catch (Exception ex) {
                System.out.println("RecordingService.resumeRecording e = " + ex);
            }
            // Still idle means nothing has been tapped since onCreate, for example when the screen
            // is re-created over a paused recording, so updates are allowed again.
            if (isIdle) {
                isIdle = false;
                updatesEnabled = true;
            }
            // The new callback is stored so that the next pause, skip or onPause can remove it.
            PlaybackProgressCallback callback = new PlaybackProgressCallback(this);
            playbackCallback = callback;
            viewModel.elapsedTime.addOnPropertyChangedCallback(callback);
            if (viewModel.recordingStarted.get()) {
                animationView.playAnimation();
                return;
            }
            return;
        }
        // Pause branch: the recorder pauses, the view model is marked inactive and the tick task
        // is cancelled, which stops elapsed time from advancing.
        isIdle = false;
        RecordViewModel recordViewModel4 = viewModel;
        RecordingServiceYakin recordingServiceYakin2 = recordViewModel4.recordingService;
        try {
            recordingServiceYakin2.mediaRecorder.pause();
            recordingServiceYakin2.isActive = false;
            RecordingServiceYakin.RecordingCallback listener = recordingServiceYakin2.callback;
            if (listener != null) {
                ((RecordViewModel.ViewModelCallback) listener).viewModel.recordingActive.set(false);
            }
            TimerTask timerTask = recordingServiceYakin2.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
                recordingServiceYakin2.timerTask = null;
            }
        } catch (Exception ex) {
            System.out.println("RecordingService.pauseRecording e = " + ex);
        }
        // With updates detached and the animation paused, the screen stays frozen until a resume.
        viewModel.elapsedTime.removeOnPropertyChangedCallback(playbackCallback);
        animationView.pauseAnimation();
    }

    /**
     * Sets up state that doesn't depend on the view; it must run before onCreateView, which binds
     * this view model.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        isIdle = true;
        // An interstitial for the stop-record moment is requested only when none is cached and the
        // "is_load_inter_stop_record" flag (default true) allows it.
        if (InterstitialAdState.cachedInterstitialAd == null
                && requireActivity().getSharedPreferences("DATA_REMOTE_CONFIG", 0)
                .getBoolean("is_load_inter_stop_record", true)) {
            Context requireActivity = requireActivity();
            AdManager.getInstance().k(requireActivity, requireActivity.getString(R.string.inter_stop_record),
                    new CachedInterstitialCallback());
        }
        new BookmarkStore();
        bookmarkDb = BookmarkRoomDB.Companion.getInstance(requireContext());
        viewModel = (RecordViewModel) new ViewModelProvider(requireActivity()).get(RecordViewModel.class);
        // Observers use the fragment as lifecycle owner, so they stay active across view
        // re-creation until the fragment is destroyed.
        viewModel.toastMessage.observe(this, new ToastMessageObserver(this));
        viewModel.savedRecording.observe(this, new SaveRecordingObserver(this));
        viewModel.amplitude.observe(this, new AudioLevelObserver(this));
        // Keeps the animation and buttons in step with recordingStarted: true plays the animation
        // and enables the buttons, while false rewinds the animation to its first frame and pauses
        // it.
        viewModel.recordingStarted.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                boolean started = ((ObservableBoolean) sender).get();
                RecordFragment fragment = RecordFragment.this;
                if (started) {
                    fragment.animationView.playAnimation();
                    fragment.cancelButton.setEnabled(true);
                    fragment.cancelButton.setClickable(true);
                    fragment.saveButton.setEnabled(true);
                    fragment.saveButton.setClickable(true);
                    fragment.bookmarkButton.setEnabled(true);
                    fragment.bookmarkButton.setClickable(true);
                    return;
                }
                fragment.animationView.setProgress(0.0f);
                LottieAnimationView lottieAnimationView = fragment.animationView;
                lottieAnimationView.pauseAnimation();
            }
        });
    }

    /**
     * Inflates the data-bound layout, binds the controls, fills the ad slot and registers the
     * bookmark receiver; button states are set to match any recording already in progress.
     */
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        RecordBindingBase recordBindingBase = (RecordBindingBase)
                DataBindingUtil.inflate(layoutInflater, R.layout.fragment_record, viewGroup, false);
        recordBindingBase.setViewModel(viewModel);
        final View root = recordBindingBase.getRoot();

        View btnRecord = (ImageView) root.findViewById(R.id.btnRecord);
        adContainer = root.findViewById(R.id.fr_ads);
        loadAd();
        LocalBroadcastManager localBroadcaster = LocalBroadcastManager.getInstance(requireActivity());
        IntentFilter intentFilter = new IntentFilter("input_list_bookmark");
        // Paired with the unregister in onDestroyView, so each view lifetime has exactly one
        // registration.
        localBroadcaster.registerReceiver(bookmarkReceiver, intentFilter);

        // The click shows the save and cancel buttons, then either requests missing permissions or
        // toggles recording.
        btnRecord.setOnClickListener(new ThrottledClickListener() { 
            @Override
            public final void onItemClick(View it) {
                cancelButton.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);

                // Missing permissions are requested first; onRequestPermissionsResult starts the
                // recording once all are granted.
                if (needsPermissions) {
                    String[] permissions = {
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.RECORD_AUDIO"
                    };
                    ArrayList arrayList = new ArrayList();
                    for (String str : permissions) {
                        boolean granted = ContextCompat.checkSelfPermission(
                                requireActivity(), str) == 0;
                        // The manifest declares the storage permission up to Android 9 only.
                        if (!granted && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                                || !str.equals("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                            arrayList.add(str);
                        }
                    }
                    // Request code 1; on Android 10 and later a missing storage permission is left
                    // out, so with audio granted the list is empty and recording toggles at once.
                    if (((String[]) arrayList.toArray(new String[arrayList.size()])).length > 0) {
                        requestPermissions((String[]) arrayList.toArray(new String[arrayList.size()]), 1);
                        return;
                    }
                }
                toggleRecording();
            }
        });

        infoText = root.findViewById(R.id.infoSetting);
        cancelButton = root.findViewById(R.id.ibtnCancelRecord);
        // Hidden until the record button is first pressed.
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public final void onItemClick(View it) {
                // The dialog receives this callback, which shows the ad slot again; the slot is
                // hidden while the dialog is open.
                Function0<Unit> callback = () -> { adContainer.setVisibility(View.VISIBLE); return Unit.INSTANCE; };
                new DeleteConfirmDialog(RecordFragment.this, callback)
                        .show(getActivity().getSupportFragmentManager(), "skip");
                adContainer.setVisibility(View.GONE);
            }
        });

        bookmarkButton = root.findViewById(R.id.iv_add_bookmark);
        // Disabled until a recording starts; the recordingStarted callback and toggleRecording
        // enable it.
        bookmarkButton.setEnabled(false);
        com.applovin.mediation.nativeAds.a_2 bookmarkListener = new com.applovin.mediation.nativeAds.a_2(this, 4);
        recordBindingBase.bookmarkIcon.setOnClickListener(bookmarkListener);

        ImageView audio_start_record_image = root.findViewById(R.id.imgViewRecord);
        statusText = root.findViewById(R.id.recording_status_text);

        saveButton = root.findViewById(R.id.ibtnSaveRecord);
        saveButton.setVisibility(View.GONE);
        // Save locks the controls, stops the recorder through the service and resets the meter;
        // the saved item reaches SaveRecordingObserver through the view model's savedRecording.
        saveButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public final void onItemClick(View it) {
                isIdle = false;
                cancelButton.setEnabled(false);
                cancelButton.setClickable(false);
                saveButton.setEnabled(false);
                saveButton.setClickable(false);
                bookmarkButton.setEnabled(false);
                bookmarkButton.setClickable(false);

                viewModel.recordingService.stopRecording();
                // Broadcasts "Load_Category" to any local receiver registered for it.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("Load_Category"));

                cancelButton.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                AudioLevelViewYakin audioLevelViewYakin = audioLevelView;
                audioLevelViewYakin.reset(0);
                audioLevelViewYakin.amplitudes.clear();
                audioLevelViewYakin.samples.clear();
                audioLevelViewYakin.position = 0;
                audioLevelViewYakin.startTime = 0;
                audioLevelViewYakin.hasSamples = false;
                audioLevelViewYakin.invalidate();
            }
        });

        audioLevelView = root.findViewById(R.id.audio_view);
        animationView = root.findViewById(R.id.lottie_animation_view);
        // A repeat count of -1 is LottieDrawable.INFINITE, so the animation loops until it is
        // paused.
        animationView.setRepeatCount(-1);
        int color = ContextCompat.getColor(getActivity(), R.color.primary_light);
        SimpleColorFilter tintColorFilter = new SimpleColorFilter(color);
        // The "**" key path matches every layer, so the whole animation is tinted primary_light.
        KeyPath keyPath = new KeyPath("**");
        LottieAnimationView lottieAnimationView = animationView;
        LottieValueCallback valueCallback = new LottieValueCallback<>(tintColorFilter);
        ColorFilter colorFilter = LottieProperty.COLOR_FILTER;
        lottieAnimationView.addValueCallback(keyPath, colorFilter, valueCallback);

        // Restores the enabled state of the buttons when the view is rebuilt during an active
        // recording.
        if (viewModel.recordingStarted.get()) {
            cancelButton.setEnabled(true);
            cancelButton.setClickable(true);
            saveButton.setEnabled(true);
            saveButton.setClickable(true);
            bookmarkButton.setEnabled(true);
            bookmarkButton.setClickable(true);
            com.nlbn.ads.util.b_2.f().c(RecordActivity.class);
        } else {
            cancelButton.setEnabled(false);
            cancelButton.setClickable(false);
            saveButton.setEnabled(false);
            saveButton.setClickable(false);
            bookmarkButton.setEnabled(false);
            bookmarkButton.setClickable(false);
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(bookmarkReceiver);
    }

    /**
     * Mirrors onResume: the elapsed-time callback it attached is removed and the animation stops
     * while the screen is in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        viewModel.elapsedTime.removeOnPropertyChangedCallback(playbackCallback);
        animationView.pauseAnimation();
    }

    /**
     * Recording toggles only when every result is granted; for example, [0, 0] toggles, while [0,
     * -1] shows the denied toast. An empty array leaves granted true.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            toggleRecording();
            return;
        }
        Toast toast = Toast.makeText(getActivity(), getString(R.string.toast_permissions_denied),
                0);
        // Gravity 17 is Gravity.CENTER; duration 0 is Toast.LENGTH_SHORT.
        toast.setGravity(17, 0, 0);
        toast.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bitrate comes from the "kbps" preferences key "count", default 64, giving "44.1 kHz
        // - 64Kbps kbps" followed by " | " and the encoding.
        String s = "44.1 kHz - " + requireContext().getSharedPreferences("kbps", 0).getInt("count", 64)
                + "Kbps kbps";
        infoText.setText(new StringBuilder(s).append(" | " + AdConsentChecker.getEncoding(getActivity())).toString());
        // Reopens the gate so the first time change after resuming is posted.
        updatesEnabled = true;
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int propertyId) {
                RecordFragment fragment = RecordFragment.this;
                if (fragment.updatesEnabled) {
                    fragment.updatesEnabled = false;
                    int progress = ((ObservableInt) sender).get();
                    // UpdateProgressRunnable passes the value to the meter's updateTime on the UI
                    // thread.
                    fragment.getActivity().runOnUiThread(new UpdateProgressRunnable(fragment, progress));
                }
            }
        };
        playbackCallback = callback;
        viewModel.elapsedTime.addOnPropertyChangedCallback(callback);
        // The animation plays whenever a recording has started, whether it is active or paused.
        if (viewModel.recordingStarted.get()) {
            animationView.playAnimation();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Only logs the status text; nothing is stopped or saved here.
        if (statusText.getText().toString().equals(getString(R.string.record_in_progress))) {
            Log.e("xxxx1", statusText.getText().toString());
            Log.e("xxxx11", statusText.getText().toString());
            return;
        }
        Log.e("xxxx2", statusText.getText().toString());
    }

    /**
     * Confirming in the delete dialog discards the current recording.
     */
    @Override
    public final void onConfirm() {
        skipRecording();
    }
}
