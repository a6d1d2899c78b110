package songs;

/** An audio file shown by the old cut-result player. */
public class SongInfo {
    public String title;
    public String durationMillis;
    public String path;
}
