/*
 * Shows the favourite recordings in a list and handles actions on them: opening a recording
 * (behind an interstitial ad when online), unfavouriting, trimming, deleting, sharing and
 * renaming. Most actions come from an options dialog. The adapter, list view and empty placeholder
 * are static fields, so the static methods updateDataYakin and updateEmptyYakin can reload the
 * favourites and switch between list and placeholder without an instance. Unfavouriting and a
 * successful delete also call FileViewFragmentYakin.updateDataYakin, so the all-recordings page
 * refreshes too.
 */
package com.raldanix.recorder.voicerecorder.ui.fragments.fileFov;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.raldanix.recorder.voicerecorder.ui.fragments.file.FileAdapterYakin;
import com.raldanix.recorder.voicerecorder.ui.fragments.file.IOnClickFile;
import com.raldanix.recorder.voicerecorder.ui.fragments.fileviewer.FileViewFragmentYakin;
import com.raldanix.recorder.voicerecorder.utils.AdsInter;
import app.support.SpecialCharFilterWatcher;
import app.support.NetworkChecker;

import java.io.File;
import java.util.List;

public class FileFovFragmentYakin extends Fragment {


    /**
     * Static, so it points at the adapter of the most recently created view; the static helpers
     * act on whichever adapter that is.
     */
    public static FileAdapterYakin fileAdapterYakin;
    List<Item> listData;
    BookmarkStore recordingsRepository;
    public static RecyclerView rcvFav;
    public static RelativeLayout rlEmpty;

    /**
     * The system re-creates the page through this after a rotation or a restore; it loads the
     * favourites as the pager does.
     */
    public FileFovFragmentYakin() {
        recordingsRepository = new BookmarkStore();
        // Runs the favourites query inside the constructor, on whatever thread creates the
        // fragment.
        listData = recordingsRepository.dao.getFavorites();
    }

    /**
     * Used by the pager, which passes a favourites list already queried from the same store.
     */
    public FileFovFragmentYakin(List<Item> listData, BookmarkStore recordingsRepository) {
        this.listData = listData;
        this.recordingsRepository = recordingsRepository;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_file_fov_yakin, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcvFav = view.findViewById(R.id.rcvFav);
        rlEmpty = view.findViewById(R.id.rlEmpty);

        // Tapping the empty placeholder only shows a toast.
        rlEmpty.setOnClickListener(new TapListener() {
            @Override
            public void onTap(View v) {
                Toast.makeText(requireContext(),getString(R.string.txt_smaple),Toast.LENGTH_SHORT).show();

            }
        });

        // The adapter starts with the list given at construction; onResume reloads it from the
        // store.
        fileAdapterYakin = new FileAdapterYakin(listData, getContext(), new IOnClickFile() {
            @Override
            public void onClickItemYakin(Item recording) {
                // When online, the interstitial is shown first, and the recording opens only from
                // onAdClosed. A load failure routes to onAdClosed as well, so the recording still
                // opens. After opening, a new ad is requested for the next tap.
                if (NetworkChecker.isNetworkConnected(requireContext())) {
                    Admob.getInstance().showInterAds(requireContext(), AdsInter.inter_file, new InterCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Intent intent = ViewFileActivityYakinIOn.newIntent(requireActivity(), recording);
                            startActivity(intent);
                            loadInterFileFavourite();
                        }

                        @Override
                        public void onAdFailedToLoad(@Nullable LoadAdError i) {
                            super.onAdFailedToLoad(i);
                            onAdClosed();
                        }
                    });
                }else  {
                    // When offline, the recording opens directly with no ad; any exception from
                    // building or starting the intent is only logged.
                    try {
                        Intent intent = ViewFileActivityYakinIOn.newIntent(requireActivity(), recording);
                        startActivity(intent);
                    } catch (Exception e){
                        Log.e("xx", "CLASS_NAME: error in playing the recording" + e.toString());
                    }
                }
            }

            @Override
            public void onClickMenuYakin(Item recording, int position, View view, int id, int fav) {
                showDialogLongClickYakin(recording, position, id, fav);
            }

            @Override
            public void onClickFavYakin(int position, int id, int fav) {
                // The row is removed locally first. Then the flag is set to 0 in the store by id,
                // and both pages refresh. The fav argument is not read here.
                fileAdapterYakin.removeItem(position);
                recordingsRepository.dao.updateFlags(0,id);
                updateEmptyYakin();
                FileViewFragmentYakin.updateDataYakin();
            }
        }, recordingsRepository);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rcvFav.setLayoutManager(layoutManager);
        rcvFav.setAdapter(fileAdapterYakin);
        // Picks the list or the placeholder for the initial data.
        updateEmptyYakin();

        // Preloads an interstitial only if none is cached in the shared AdsInter slot.
        if (AdsInter.inter_file == null) {
            loadInterFileFavourite();
        }

    }


    @SuppressLint("SetTextI18n")
    private void showDialogLongClickYakin(Item recording, int position,int id, int fav) {
        final Dialog dialog = new Dialog(getActivity());
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_option_yakin, null, false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is 92% of the screen width; for example, 1080 px gives 993 px after the int
        // cast. The delete dialog reuses this width.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.92);
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);

        // The view with id btnOptionCancel only dismisses the dialog.
        TextView tvRename = dialog.findViewById(R.id.btnOptionCancel);
        ImageView ivLikeOrUnlike = view.findViewById(R.id.ivLikeOrUnlike);
        TextView tvLikeOrUnlike = view.findViewById(R.id.tvLikeOrUnlike);

        // fav 0 shows the like wording and icon, and any other value shows unlike. The btnLike
        // handler below always sets the flag to 0, whichever wording is shown.
        if (fav==0){
            ivLikeOrUnlike.setImageResource(R.drawable.ic_like_dialog);
            tvLikeOrUnlike.setText(R.string.text_like_dialog);
        }else {
            ivLikeOrUnlike.setImageResource(R.drawable.ic_unlike_dialog);
            tvLikeOrUnlike.setText(R.string.text_unlike_dialog);
        }
        tvRename.setOnClickListener(v -> dialog.dismiss());

        LinearLayout btnLike = dialog.findViewById(R.id.btnLike);
        btnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileAdapterYakin.removeItem(position);
                recordingsRepository.dao.updateFlags(0,id);
                updateEmptyYakin();
                FileViewFragmentYakin.updateDataYakin();
                dialog.dismiss();
            }
        });

        LinearLayout btnTrim = dialog.findViewById(R.id.btnTrim);
        btnTrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Hands the recording's file path to the trim screen under the key "cut".
                startActivity(new Intent(getContext(), CutAudioYakin.class).putExtra("cut", recording.filePath));
            }
        });


        LinearLayout btnDelete = dialog.findViewById(R.id.btnDelete);
        // Delete asks for confirmation in a second dialog of the same width and closes the options
        // dialog once that one appears.
        btnDelete.setOnClickListener(v -> {

            final Dialog dialog2 = new Dialog(getActivity());
            @SuppressLint("InflateParams") final View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_yakin, null, false);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setContentView(view2);
            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog2.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog2.show();
            dialog.dismiss();
            TextView btnCancel = dialog2.findViewById(R.id.btnCancel);
            TextView btnOk = dialog2.findViewById(R.id.btnOk);
            btnCancel.setOnClickListener(v13 -> dialog2.cancel());

            btnOk.setOnClickListener(v1 -> {
                // Submits an x_2 task to the store's executor with the store, the recording, a
                // callback and the value 1. On success the callback shows a deletion toast,
                // reloads favourites and refreshes both pages; on failure it shows an error toast.
                recordingsRepository.executors.executor.execute(new x_2(recordingsRepository, recording, new OperationCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(getActivity(), getActivity().getText(R.string.toast_recording_deleted), Toast.LENGTH_SHORT).show();
                        fileAdapterYakin.loadDataFav();
                        updateEmptyYakin();
                        FileViewFragmentYakin.updateDataYakin();

                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(getActivity(), getActivity().getText(R.string.toast_recording_deleted_error), Toast.LENGTH_SHORT).show();
                    }
                }, 1));
                // The row leaves the adapter at once, before the background task reports back;
                // onSuccess later replaces the list with a fresh query.
                fileAdapterYakin.removeItem(position);
                dialog2.cancel();
            });
        });

        LinearLayout btnShare = dialog.findViewById(R.id.btnShare);
        btnShare.setOnClickListener(view15 -> {
            try {
                // App-resume handling is switched off before the share chooser opens; onResume
                // switches it back on.
                AppResumeManager.getInstance().disableAppResume();
                // Exposes the file through a FileProvider with authority packageName +
                // ".provider", which must match a provider declared in the manifest. On any
                // exception here, the error is printed and the dialog stays open.
                Uri uri = FileProvider.getUriForFile(requireActivity(), requireContext().getPackageName() + ".provider", new File(recording.filePath));
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.setType("audio/mp4");
                getContext().startActivity(Intent.createChooser(share, (CharSequence) getContext().getText(R.string.send_to)));
                dialog.dismiss();
            } catch (Exception e) {
                System.out.println("FileViewerFragment.clickShare e = " + e);
            }

        });

        LinearLayout btnRename = dialog.findViewById(R.id.btnRename);
        btnRename.setOnClickListener(v -> {

            final Dialog dialog3 = new Dialog(getActivity());
            @SuppressLint("InflateParams") final View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dialog_rename_yakin, null, false);
            dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog3.setContentView(view3);

            // The rename dialog spans the full screen width, unlike the 92% width of the other two
            // dialogs.
            int widthRename = getResources().getDisplayMetrics().widthPixels;

            dialog3.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog3.getWindow().setLayout(widthRename, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView btnCancelRename = dialog3.findViewById(R.id.btnRenameRCancel);
            btnCancelRename.setOnClickListener(v12 -> dialog3.cancel());
            EditText edtContent = dialog3.findViewById(R.id.edFileName);
            edtContent.addTextChangedListener(new SpecialCharFilterWatcher(edtContent));
            TextView btnSaveRename = dialog3.findViewById(R.id.btnOK);

            btnSaveRename.setOnClickListener(v1 -> {
                // Blank or whitespace-only input clears the field, shows a message and closes the
                // dialog without renaming. Otherwise the trimmed name goes to
                // MoveRecordingFileTask on the executor, and the dialog closes at once, before the
                // result arrives.
                if (edtContent.getText().toString().trim().isEmpty()) {
                    edtContent.setText("");
                    Toast.makeText(getActivity(), getContext().getString(R.string.msg_dialog_rename), Toast.LENGTH_SHORT).show();
                    dialog3.cancel();
                } else {
                    recordingsRepository.executors.executor.execute(new MoveRecordingFileTask(recordingsRepository, getActivity(), edtContent.getText().toString().trim(), new OperationCallback() {
                        @Override
                        public void onSuccess() {
                            edtContent.setText("");
                            Toast.makeText(getActivity(), getContext().getString(R.string.toast_file_renamed), Toast.LENGTH_SHORT).show();
                            // A successful rename reloads only this page's favourites list.
                            fileAdapterYakin.loadDataFav();
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(getActivity(), getContext().getString(R.string.toast_file_renamed_error), Toast.LENGTH_SHORT).show();
                        }
                    }, recording));
                    dialog3.cancel();
                }
            });

            dialog3.show();
            dialog.dismiss();


        });
        dialog.show();
    }


    /**
     * Any exception is swallowed, so a call made while the static fields are still null does
     * nothing.
     */
    public static void updateDataYakin() {
        try {
            fileAdapterYakin.loadDataFav();
            updateEmptyYakin();
        } catch (Exception ignored) {
        }
    }

    /**
     * Needs the static fields set. Shows the list when it has at least one row and the placeholder
     * otherwise.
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


    /**
     * A loaded ad is stored in AdsInter.inter_file, the same slot that showInterAds is given and
     * that onViewCreated checks for null.
     */
    private void loadInterFileFavourite() {
        Admob.getInstance().loadInterAds(requireContext(), getResources().getString(R.string.inter_file), new InterCallback() {
            @Override
            public void onInterstitialLoad(InterstitialAd i) {
                super.onInterstitialLoad(i);
                AdsInter.inter_file = i;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads favourites each time the page resumes, then re-enables the app-resume handling
        // that sharing switched off.
        fileAdapterYakin.loadDataFav();
        updateEmptyYakin();
        AppResumeManager.getInstance().enableAppResume();
    }


}
