/*
 * Runnable that carries a number to the record screen: run casts target to
 * PlaybackProgressCallback and passes value to its fragment's audioLevelView.updateTime.
 */
package tasks;

import recording.PlaybackProgressCallback;

/** Merged app runnable; kind 2: pushes the elapsed seconds into the record screen's level view. */
public final class IndexedRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public IndexedRunnable(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    /**
     * A target of any other type fails here with ClassCastException.
     */
    @Override
    public void run() {
        ((PlaybackProgressCallback) target).fragment.audioLevelView.updateTime(value);
    }
}
