/*
 * Resolves folders for saved audio under public Downloads or Music, creating them when absent, and
 * formats millisecond durations as clock text. The two methods taking a Context fall back to the
 * app's private files directory if resolving or creating throws, while getDir has no such
 * fallback.
 */
package com.raldanix.recorder.voicerecorder.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static String getDirectoryPath(Context context) {
        try {
            // Tạo thư mục trong Downloads
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File solviRioDir = new File(downloadsDir, "SolviRioAudio");
            if (!solviRioDir.exists()) {
                solviRioDir.mkdirs();
            }
            return solviRioDir.getAbsolutePath();
        } catch (Exception e) {
            // Fallback: vẫn lưu trong private storage nếu có vấn đề
            return context.getFilesDir().getAbsolutePath();
        }
    }
    public  static String getDirectoryPathPro(Context context) {
        try {
            File musicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            File voicePro = new File(musicDir, "SolviRioPro");

            if (!voicePro.exists()) {
                voicePro.mkdirs();
            }

            return voicePro.getAbsolutePath();
        } catch (Exception e) {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    public static File getDir() {
        String storagePath = Environment.getExternalStorageDirectory().getPath() + "/"
                + Environment.DIRECTORY_DOWNLOADS + "/VoiceEffects";
        File myDirectory = new File(storagePath);

        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        return myDirectory;
    }

    public static String formatMilliSecond(long milliSeconds) {
        // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, formatted as "1:02:05";
        // under an hour the hours part is left out, so 65,000 ms gives "01:05".
        int hours = (int) (milliSeconds / (1000 * 60 * 60));
        int minutes = (int) (milliSeconds % (1000 * 60 * 60)) / (1000 * 60);
        // Integer division has already dropped the fraction before Math.round runs, so seconds are
        // truncated and 1,999 ms gives 1.
        int seconds = Math.round(((milliSeconds % (1000 * 60 * 60)) % (1000 * 60) / 1000));

        String time = "";
        if (hours > 0) {
            time = hours + ":";
        }
        if (minutes < 10) {
            time += "0" + minutes;
        } else {
            time += minutes + "";
        }
        time += ":";
        if (seconds < 10) {
            time += "0" + seconds;
        } else {
            time += seconds + "";
        }
        return time;
    }
}
