/*
 * Prefers the app-specific external Music folder. When getExternalFilesDir returns null, for
 * example when external storage is unavailable, it falls back to an internal recordings folder.
 * mkdirs creates the chosen folder when it is absent.
 */
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** The folder new recordings are written to (the app's Music folder on external storage). */
public final class FileStorage {
    public static String getDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) dir = new File(context.getFilesDir(), "recordings");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
