/*
 * Carries one elapsed-time value to the UI thread, where run hands it to the level view's
 * updateTime.
 */
package recording;

public final class UpdateProgressRunnable implements Runnable {

    public final RecordFragment fragment;
    public final int progress;

    public UpdateProgressRunnable(RecordFragment fragment, int progress) {
        this.fragment = fragment;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Runs on the UI thread, since it is posted with runOnUiThread, which view updates
        // require.
        fragment.audioLevelView.updateTime(progress);
    }
}
