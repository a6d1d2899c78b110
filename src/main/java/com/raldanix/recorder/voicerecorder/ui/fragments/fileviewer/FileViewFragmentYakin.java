/*
 * Lists every saved recording and lets the user open, favourite, trim, share, rename or delete
 * each one, the last four through an options dialog. The adapter, list data, RecyclerView and
 * empty-state layout sit in static fields, so the static helpers updateDataYakin and
 * updateEmptyYakin, and other screens, can refresh whichever instance last ran onViewCreated.
 * onViewCreated must therefore run before those helpers, which dereference the statics. Deleting
 * and renaming run on the repository's executor and report back through OperationCallback, while
 * favourite toggles call the DAO directly.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.nlbn.ads.callback.InterCallback;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppResumeManager;
import com.raldanix.recorder.voicerecorder.listener.TapListener;
import com.raldanix.recorder.voicerecorder.R;
import app.recording.Item;
import app.recording.BookmarkStore;
import app.recording.OperationCallback;
import app.recording.MoveRecordingFileTask;
import com.facebook.login.x_2;
import com.raldanix.recorder.voicerecorder.ui.activities.CutAudioYakin;
import com.raldanix.recorder.voicerecorder.ui.activities.ViewFileActivityYakinIOn;
import com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.ConstantsYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.file.FileAdapterYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.file.IOnClickFile;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileFov.FileFovFragmentYakin;
import com.raldanix.recorder.voicerecorder.utils.AdsInter;
import app.support.SpecialCharFilterWatcher;
import app.support.NetworkChecker;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

public class FileViewFragmentYakin extends Fragment {
    /**
     * Static, so it always holds the adapter built by the most recent onViewCreated; any static
     * refresh before the first view exists hits null.
     */
    public static FileAdapterYakin fileAdapterYakin;
    /**
     * Shared by all instances, and each constructor overwrites it.
     */
    public static List<Item> listData;
    BookmarkStore recordingsRepository;
    public static RecyclerView rcvFav;
    public static RelativeLayout rlEmpty;
    /**
     * Set to true each time the viewer activity is started from this list; nothing in this class
     * sets it back to false.
     */
    public static boolean checkOpenFr = false;
    /**
     * An empty constructor is needed so the framework can recreate the fragment. It loads the
     * recordings as the pager does.
     */
    public FileViewFragmentYakin() {
        recordingsRepository = new BookmarkStore();
        listData = recordingsRepository.getAllRecords();
    }

    /**
     * Assigning through this still writes the static field, so the given list replaces the one any
     * other instance sees.
     */
    public FileViewFragmentYakin(List<Item> listData, BookmarkStore recordingsRepository) {
        this.listData = listData;
        this.recordingsRepository = recordingsRepository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_file_all_yakin, container, false);
    }

    /**
     * The FileProvider authority is the package name plus ".provider". getUriForFile throws
     * IllegalArgumentException for a path outside the provider's roots, and the item-click handler
     * catches that. The MIME type is audio/x-wav whatever the file's extension. The read-grant
     * flag lets the receiving player open the content URI.
     */
    public void open_file(String path) {
        File file = new File(path);
        Uri uri = FileProvider
                .getUriForFile(requireContext(), requireContext().getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "audio/x-wav");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        requireContext().startActivity(intent);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are looked up before the adapter is built and before updateEmptyYakin, which
        // toggles their visibility.
        rcvFav = view.findViewById(R.id.rcvFav);
        rlEmpty = view.findViewById(R.id.rlEmpty);

        rlEmpty.setOnClickListener(new TapListener() {
            @Override
            public void onTap(View view) {
                Toast.makeText(requireContext(), getString(R.string.txt_smaple), Toast.LENGTH_SHORT).show();
            }
        });
        fileAdapterYakin = new FileAdapterYakin(listData,
                getContext(),
                new IOnClickFile() {
                    @Override
                    public void onClickFavYakin(int position, int idRecording, int isFav) {
                        // isFav is the state before the tap, so the stored flag becomes its
                        // opposite: 0 is stored as 1, and 1 (or any nonzero value) as 0. The
                        // adapter row changes first for instant feedback, then the DAO, then the
                        // favourites tab reloads.
                        fileAdapterYakin.changeFav(position, isFav);
                        recordingsRepository.dao.updateFlags(isFav == 0 ? 1 : 0, idRecording);
                        FileFovFragmentYakin.updateDataYakin();
                    }

                    @Override
                    public void onClickItemYakin(Item recording) {
                        try {
                            // The very first tap opens the file in an external player; later taps open the in-app viewer.
                            SharedPreferences dataLocal = requireActivity().getSharedPreferences("DATA", Context.MODE_PRIVATE);
                            boolean check = dataLocal.getBoolean("checkOpen", false);
                            if (!check) {
                                open_file(recording.filePath);
                                dataLocal.edit().putBoolean("checkOpen", true).apply();
                            } else {
                                // When online, the cached interstitial in AdsInter.inter_file is
                                // shown, and the viewer opens only in onAdClosed. A failed load
                                // routes through onAdClosed, so the viewer still opens, and a
                                // fresh ad is then requested for the next tap. When offline, the
                                // viewer opens at once and no ad is loaded.
                                if (NetworkChecker.isNetworkConnected(requireContext())) {
                                    Admob.getInstance().showInterAds(requireContext(), AdsInter.inter_file, new InterCallback() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            Intent intent = ViewFileActivityYakinIOn.newIntent(requireActivity(), recording);
                                            checkOpenFr = true;
                                            startActivity(intent);
                                            loadInterFileAllRecording();
                                        }

                                        @Override
                                        public void onAdFailedToLoad(LoadAdError i) {
                                            super.onAdFailedToLoad(i);
                                            onAdClosed();
                                        }
                                    });
                                } else {
                                    Intent intent = ViewFileActivityYakinIOn.newIntent(requireActivity(), recording);
                                    checkOpenFr = true;
                                    startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from these branches, for example from FileProvider or
                            // from requireActivity when the fragment is detached, is only logged,
                            // and the tap does nothing.
                            Log.e("xx", "CLASS_NAME: error in playing the recording" + e.toString());
                        }
                    }

                    @Override
                    public void onClickMenuYakin(Item recording, int position, View viewDelete, int idRecording, int isFav) {
                        showDialogLongClickYakin(recording, position, idRecording,isFav);
                    }
                },
                recordingsRepository
        );
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcvFav.setLayoutManager(manager);
        rcvFav.setAdapter(fileAdapterYakin);
        // Visibility is set straight away from the adapter's item count, before any reload.
        updateEmptyYakin();
        // An ad is requested here only when none is cached. After each ad is shown, the click
        // handler requests the next one.
        if (AdsInter.inter_file == null) {
            loadInterFileAllRecording();
        }
    }

    /**
     * On a successful load, the ad is stored in the static AdsInter.inter_file. A failed load
     * leaves the field as it was. requireContext needs the fragment to be attached when this runs.
     */
    private void loadInterFileAllRecording() {
        Admob.getInstance().loadInterAds(requireContext(), getResources().getString(R.string.inter_file), new InterCallback() {
            @Override
            public void onInterstitialLoad(InterstitialAd i) {
                super.onInterstitialLoad(i);
                AdsInter.inter_file = i;
            }
        });
    }

    /**
     * The dialog is 92% of the screen width, cut to an int; for example, 1080 px gives 993.6, so
     * 993. The delete confirmation reuses the same width.
     */
    private void showDialogLongClickYakin(Item recording, int position, int idRecording, int isFav) {
        final Dialog dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_option_yakin, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = (int) ((getResources().getDisplayMetrics().widthPixels * 0.92));
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivLikeOrUnlike = view.findViewById(R.id.ivLikeOrUnlike);
        TextView tvLikeOrUnlike = view.findViewById(R.id.tvLikeOrUnlike);

        // The label depends on the isFav value captured when the menu opened: 0 offers "like", and
        // anything else offers "unlike".
        if (isFav == 0){
            ivLikeOrUnlike.setImageResource(R.drawable.ic_like_dialog);
            tvLikeOrUnlike.setText(R.string.text_like_dialog);
        }else{
            ivLikeOrUnlike.setImageResource(R.drawable.ic_unlike_dialog);
            tvLikeOrUnlike.setText(R.string.text_unlike_dialog);
        }

        TextView close = dialog.findViewById(R.id.btnOptionCancel);
        close.setOnClickListener(v -> {
            dialog.dismiss();
        });


        LinearLayout btnLike = dialog.findViewById(R.id.btnLike);
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same toggle as the list's heart button: the adapter is updated, then
                // the DAO is written with the inverted flag, then the favourites tab reloads.
                fileAdapterYakin.changeFav(position, isFav);
                recordingsRepository.dao.updateFlags(isFav == 0 ? 1 : 0, idRecording);
                FileFovFragmentYakin.updateDataYakin();
                dialog.dismiss();
            }
        });

        LinearLayout btnCut = dialog.findViewById(R.id.btnTrim);
        btnCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first so it doesn't linger behind the trim screen. The
                // file path travels in the extra "cut".
                dialog.dismiss();
                startActivity(new Intent(getContext(), CutAudioYakin.class).putExtra("cut", recording.filePath));
            }
        });
        LinearLayout btnDelete = dialog.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(v -> {
            final Dialog dialogDelete = new Dialog(getActivity());
            View viewDelete = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_yakin, null, false);
            dialogDelete.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogDelete.setContentView(viewDelete);
            dialogDelete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogDelete.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogDelete.show();
            dialog.dismiss();

            TextView btnDialogCancel = dialogDelete.findViewById(R.id.btnCancel);
            TextView btnOK = dialogDelete.findViewById(R.id.btnOk);
            btnDialogCancel.setOnClickListener(view1 -> dialogDelete.cancel());
            btnOK.setOnClickListener(view1 -> {
                // The task is queued with the repository, the recording, the callback and the
                // value 1. The row at the position captured when the menu opened is removed from
                // the adapter at once, without waiting for the task. On success, the adapter
                // reloads from the repository, the empty state and favourites tab refresh, the
                // activity result is set to OK, and the string "CONST_PREVIEW_VOICE_EFFECT" is
                // posted on the default EventBus.
                recordingsRepository.executors.executor.execute(new x_2(recordingsRepository, recording, new OperationCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(getActivity(), getActivity().getText(R.string.toast_recording_deleted), Toast.LENGTH_SHORT).show();
                        requireActivity().setResult(Activity.RESULT_OK);
                        EventBus.getDefault().post("CONST_PREVIEW_VOICE_EFFECT");
                        fileAdapterYakin.loadData();
                        FileViewFragmentYakin.updateEmptyYakin();
                        FileFovFragmentYakin.updateDataYakin();
                    }

                    @Override
                    public void onFailure() {
                        // Failure only shows a toast. The row already removed comes back only on
                        // the next loadData, for example in onResume.
                        Toast.makeText(getActivity(), getActivity().getText(R.string.toast_recording_deleted_error), Toast.LENGTH_SHORT).show();
                    }
                }, 1));
                fileAdapterYakin.removeItem(position);
                dialogDelete.cancel();
            });
        });

        LinearLayout btnShare = dialog.findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ConstantsYakin.checkResume is set and app-resume handling is turned off
                    // before the app is left for the share chooser. The type is audio/mp4 whatever
                    // the file's format.
                    ConstantsYakin.checkResume = true;
                    AppResumeManager.getInstance().disableAppResume();
                    Uri uri = FileProvider.getUriForFile(requireActivity(), requireContext().getPackageName() + ".provider", new File(recording.filePath));
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("audio/mp4");
                    getContext().startActivity(Intent.createChooser(shareIntent, getContext().getText(R.string.send_to)));

                    // dismiss comes after startActivity, so if building the URI or starting the
                    // chooser throws, the exception is printed and the dialog stays open.
                    dialog.dismiss();

                } catch (Exception e) {
                    System.out.println("FileViewerFragment.clickShare e = " + e);
                    e.printStackTrace();
                }
            }
        });


        LinearLayout btnRename = dialog.findViewById(R.id.btnRename);
        btnRename.setOnClickListener(v -> {
            final Dialog dialogRename = new Dialog(getActivity());
            View viewRename = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_rename_yakin, null, false);
            dialogRename.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogRename.setContentView(viewRename);
            // The rename dialog spans the full screen width (a factor of 1), unlike the 92% of the
            // options dialog.
            int width1 = (int) ((getResources().getDisplayMetrics().widthPixels * 1));
            dialogRename.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogRename.getWindow().setLayout(width1, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView btnCancel = dialogRename.findViewById(R.id.btnRenameRCancel);
            btnCancel.setOnClickListener(view1 -> {
                dialogRename.cancel();
            });
            EditText etInput = dialogRename.findViewById(R.id.edFileName);
            etInput.addTextChangedListener(new SpecialCharFilterWatcher(etInput));
            TextView btnOK = dialogRename.findViewById(R.id.btnOK);
            btnOK.setOnClickListener(view1 -> {
                // Blank or whitespace-only input clears the field, shows a hint toast and closes
                // the dialog without starting a task. Otherwise the trimmed name goes to
                // MoveRecordingFileTask with the recording, and the dialog closes without waiting
                // for the result.
                if (etInput.getText().toString().trim().isEmpty()) {
                    etInput.setText("");
                    Toast.makeText(getActivity(), getContext().getString(R.string.msg_dialog_rename), Toast.LENGTH_SHORT).show();
                    dialogRename.cancel();
                } else {
                    recordingsRepository.executors.executor.execute(new MoveRecordingFileTask(recordingsRepository, getActivity(), etInput.getText().toString().trim(), new OperationCallback() {
                        @Override
                        public void onSuccess() {
                            // On success, the rename posts the same EventBus string as delete and
                            // reloads the adapter so the new name appears.
                            EventBus.getDefault().post("CONST_PREVIEW_VOICE_EFFECT");
                            Toast.makeText(getActivity(), getContext().getString(R.string.toast_file_renamed), Toast.LENGTH_SHORT).show();
                            fileAdapterYakin.loadData();
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(getActivity(), getContext().getString(R.string.toast_file_renamed_error), Toast.LENGTH_SHORT).show();
                        }
                    }, recording));
                    dialogRename.cancel();
                }
            });
            dialogRename.show();
            dialog.dismiss();
        });
        dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so changes made in other screens, such as the viewer
        // or the cutter, show up here.
        fileAdapterYakin.loadData();
        updateEmptyYakin();
    }

    /**
     * Static, so it acts on the adapter and views of the latest instance. It reloads and then
     * recomputes the empty state, in that order, so the visibility matches the new count.
     */
    public static void updateDataYakin() {
        fileAdapterYakin.loadData();
        updateEmptyYakin();

    }

    /**
     * Any count above zero shows the list and hides the empty layout. Zero does the opposite. The
     * adapter's count is used, not listData.
     */
    public static void updateEmptyYakin() {
        if (fileAdapterYakin.getItemCount() > 0) {
            rcvFav.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else {
            rcvFav.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }
}
