/*
 * Thin wrappers over several SharedPreferences files. "dataAudio" holds the chosen audio encoding,
 * and "DATA_REMOTE_CONFIG" holds three ad-loading switches. "data" holds a back-to-home counter
 * and a rated flag, and single values are written to "back_stack" and "favorite_dialog". Each call
 * fetches the file fresh from the Context, so the class keeps no state. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldanix.recorder.voicerecorder.ui.activities.settings.SettingsActivity;

public final class AdConsentChecker {
    public static void saveEncoding(Context settingsActivity, String str) {
        // Mode 0 is Context.MODE_PRIVATE, used for every file in this class.
        SharedPreferences.Editor editorEdit = settingsActivity.getSharedPreferences("dataAudio", 0).edit();
        editorEdit.putString("encoding", str);
        editorEdit.apply();
    }

    public static String getEncoding(Context context) {
        // Returns "mp3" when no encoding has been saved yet.
        return context.getSharedPreferences("dataAudio", 0).getString("encoding", "mp3");
    }

    public static boolean isLoadInterFile(Context context) {
        // All three remote-config switches default to true, so each stays on until false is stored
        // under its key.
        return context.getSharedPreferences("DATA_REMOTE_CONFIG", 0).getBoolean("is_load_inter_file", true);
    }

    public static boolean isLoadNativeHome(Context context) {
        return context.getSharedPreferences("DATA_REMOTE_CONFIG", 0).getBoolean("is_load_native_home", true);
    }

    public static boolean isLoadNativePopupPermission(Context context) {
        return context.getSharedPreferences("DATA_REMOTE_CONFIG", 0).getBoolean("is_load_native_popup_permission", true);
    }

    public static void incrementBackHomeCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data", 0);
        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
        // Reads the current count, treating a missing value as 0, and stores it plus one; for
        // example 2 becomes 3, and the first call stores 1.
        editorEdit.putInt("counts_back_home", sharedPreferences.getInt("counts_back_home", 0) + 1);
        editorEdit.apply();
    }

    public static int getCountBackHome(Context context) {
        return context.getSharedPreferences("data", 0).getInt("counts_back_home", 0);
    }

    public static boolean isRated(Context context) {
        return context.getSharedPreferences("data", 0).getBoolean("rated", false);
    }

    public static void forceRated(Context context) {
        // Only ever sets true; no method in this class writes false to "rated".
        context.getSharedPreferences("data", 0).edit().putBoolean("rated", true).apply();
    }

    public static void setBackStackCheck(Context context, boolean z) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("back_stack", 0).edit();
        editorEdit.putBoolean("check", z);
        editorEdit.apply();
    }

    public static void setFavoriteDialogCount(int i, Context context) {
        SharedPreferences.Editor editorEdit = context.getSharedPreferences("favorite_dialog", 0).edit();
        // Replaces any earlier count with the given value as-is.
        editorEdit.putInt("count", i);
        editorEdit.apply();
    }
}
