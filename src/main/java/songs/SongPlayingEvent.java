/*
 * Its one song field is null until set. As a sticky event, the last posted instance reaches
 * subscribers that register later.
 */
package songs;

/** Sticky event naming the song the old cut-result player plays. */
public class SongPlayingEvent {
    public SongInfo song;
}
