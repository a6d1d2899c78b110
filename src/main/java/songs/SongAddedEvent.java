/*
 * Wraps one SongInfo reference, set once at construction.
 */
package songs;

/** Posted when a cut file has been saved. */
public class SongAddedEvent {
    public final SongInfo song;

    public SongAddedEvent(SongInfo song) {
        this.song = song;
    }
}
