/*
 * Three public strings set together. durationMillis is text, so readers must parse it before doing
 * arithmetic with it.
 */
package songs;

/** An audio file shown by the old cut-result player. */
public class SongInfo {
    public String title;
    public String durationMillis;
    public String path;

    public SongInfo(String title, String durationMillis, String path) {
        this.title = title;
        this.durationMillis = durationMillis;
        this.path = path;
    }
}
