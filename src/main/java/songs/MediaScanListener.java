/*
 * Fulfils MediaScannerConnection's completion callback with an empty body, so the scanned path and
 * its URI are dropped.
 */
package songs;

import android.media.MediaScannerConnection;
import android.net.Uri;

/** Scan callback for a saved cut; nothing more to do once the file is indexed. */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
