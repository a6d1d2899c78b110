/*
 * Static checks for network connectivity and for runtime permission grants. Where Android 13
 * changed the rules, the permission that is checked depends on the API level.
 */
package app.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class NetworkChecker {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as disconnected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean hasRecordAudioPermission(Context context) {
        return isGranted(context, Manifest.permission.RECORD_AUDIO);
    }

    public static boolean hasStoragePermission(Context context) {
        // Android 13 replaced the storage permission with one per media type.
        if (Build.VERSION.SDK_INT >= 33) {
            // READ_MEDIA_AUDIO covers audio files only, which is the media type this check needs.
            return isGranted(context, Manifest.permission.READ_MEDIA_AUDIO);
        }
        return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasPostNotificationPermission(Context context) {
        // Notifications need no runtime permission before Android 13.
        return Build.VERSION.SDK_INT < 33 || isGranted(context, Manifest.permission.POST_NOTIFICATIONS);
    }

    private static boolean isGranted(Context context, String permission) {
        // checkSelfPermission only reads the current grant state; it never prompts the user.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
