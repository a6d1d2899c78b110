/*
 * Works out where cut output is saved and handles files once written. It builds and creates
 * per-type folders under a storage root, checks file names and extensions, and shares files
 * through content URIs. It also shows a short success dialog and asks the media scanner to index
 * new files. The TYPE constants pick a folder in getFolderYakin or a MIME family in shareBAYakin.
 */
package com.raldanix.recorder.voicerecorder.ui.cut.ringdroid.soundfile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.raldanix.recorder.voicerecorder.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileUtilsRingtonesYakin {
    /**
     * Relative subfolders appended after the storage root. Each ends with a separator, so file
     * names can be joined on directly.
     */
    public static final String ALARM_FOLDER_PATH = "Mp3Cutter" + File.separator + "Alarm" + File.separator;

    public static final String MUSIC_LOLDER_PATH = "Mp3Cutter" + File.separator + "Music" + File.separator;
    public static final String RINGTONE_FOLDER_PATH = "Mp3Cutter" + File.separator + "Ringtone" + File.separator;
    public static final String NOTIFICATION_FOLDER_PATH = "Mp3Cutter" + File.separator + "Notification" + File.separator;
    public static final String VIDEO_EDITER_FOLDER_PATH = "Mp3Cutter" + File.separator + "VideoEditer" + File.separator;

    public static final int TYPE_FOLDER_ALARM = 160;
    public static final int TYPE_FOLDER_MUSIC = 161;
    public static final int TYPE_FOLDER_NOTIFICATION = 162;
    public static final int TYPE_FOLDER_RINGTONE = 163;
    public static final int TYPE_FOLDER_VIDEO_EDITER = 164;
    public static final int TYPE_SHARE_AUDIO = 170;
    public static final int TYPE_SHARE_VIDEO = 171;
    public static final int TYPE_SET_DEFAULT_ALARM = 172;
    public static final int TYPE_SET_DEFAULT_NOTIFI = 173;
    public static final int TYPE_SET_DEFAULT_CALL = 174;


    /**
     * Uses the app directory from FileUtils.getDir when external storage is mounted, otherwise the
     * internal files directory.
     */
    public static String getAppPathYakin(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())) {
            return com.raldanix.recorder.voicerecorder.utils.FileUtils.getDir().getPath();
        } else {
            return context.getFilesDir().toString();
        }
    }

    /**
     * TYPE_FOLDER_RINGTONE yields root + "/Mp3Cutter/Ringtone/". A type with no case leaves the
     * root plus one separator. The folder is created if absent, and a failed mkdirs is not
     * reported.
     */
    public static String getFolderYakin(Context context, int type) {
        StringBuffer buffer = new StringBuffer(getAppPathYakin(context));
        buffer.append(File.separator);
        switch (type) {
            case TYPE_FOLDER_ALARM:
                buffer.append(ALARM_FOLDER_PATH);
                break;
            case TYPE_FOLDER_MUSIC:
                buffer.append(MUSIC_LOLDER_PATH);
                break;
            case TYPE_FOLDER_NOTIFICATION:
                buffer.append(NOTIFICATION_FOLDER_PATH);
                break;
            case TYPE_FOLDER_RINGTONE:
                buffer.append(RINGTONE_FOLDER_PATH);
                break;
            case TYPE_FOLDER_VIDEO_EDITER:
                buffer.append(VIDEO_EDITER_FOLDER_PATH);
                break;
        }

        //Create folder to save.
        File folder = new File(buffer.toString());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Log.d("sfasf", "getFolder: " + buffer.toString());
        return buffer.toString();
    }

    /**
     * An empty name passes. Otherwise the name fails if it holds any listed punctuation, so "my
     * song" passes and "a/b" fails. A null name throws, since isEmpty is called first.
     */
    public static boolean checkNameFileYakin(String name) {
        if (name.isEmpty()) {
            return true;
        }
        Pattern pattern = Pattern.compile("[`~!@#$%^&*()=+\\\\|\\[{\\]};:'\",<>/?]");
        Matcher matcher = pattern.matcher(name);

        return !matcher.find();
    }


    public static boolean checkSupportFileYakin(String name, Context context) {
        // Uppercasing the whole name makes the suffix check ignore case, so "tune.mp3" and
        // "TUNE.MP3" match alike.
        name = name.toUpperCase();
        return name.endsWith(context.getString(R.string.mp3))
                || name.endsWith(context.getString(R.string.wav))
                || name.endsWith("M4A")
                || name.endsWith(context.getString(R.string.aac));
    }

    public static void shareBAYakin(Context context, int typeShare, List<String> songs) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < songs.size(); i++) {
            File file = new File(songs.get(i));
            Uri uri = getUriFromFileYakin(file, context);
            uris.add(uri);
        }
        share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        if (typeShare == TYPE_SHARE_AUDIO) {
            share.setType("audio/*");
        } else {
            share.setType("video/*");
        }
        // Lets the chosen app read the content URIs, which it could not open otherwise.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "context.getString(R.string.chon_ung_dung_chia_se)"));
    }

    private static Uri getUriFromFileYakin(File file, Context context) {
        Uri uri;
        // From API 24 a content URI is needed. The authority must equal a FileProvider declared in
        // the manifest, and getUriForFile throws IllegalArgumentException for files outside its
        // configured paths.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else
            uri = Uri.fromFile(file);
        return uri;
    }

    public static void showDialogSuccessYakin(Context context, String message) {
        // Call this on a thread with a Looper, normally the main thread, because new Handler()
        // binds to the calling thread. The dialog closes itself after 2000 ms.
        Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_success_yakin);
        TextView tv_dialog_success = dialog.findViewById(R.id.tv_dialog_success);
        tv_dialog_success.setText(message);
        dialog.show();
        try {
            new Handler().postDelayed(dialog::dismiss, 2000);
        } catch (Exception e) {
            Log.e(context.getPackageName(), e.toString());
        }
    }

    public static void scanFileYakin(Context context, String path) {
        // A null MIME type lets the scanner infer it from the extension. Once indexed, the file
        // can appear in MediaStore queries such as getSongListYakin.
        MediaScannerConnection.scanFile(context,
                new String[]{path}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }
}
