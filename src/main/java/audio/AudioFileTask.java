/*
 * Accepts a context and a path but stores neither, so an instance holds no state.
 */
package audio;

import android.content.Context;

/** Made by the cut screen for the file it opens; nothing reads it back. */
public class AudioFileTask {
    public AudioFileTask(Context context, String path) {
    }
}
