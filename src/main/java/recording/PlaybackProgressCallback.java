package recording;

import tasks.IndexedRunnable;

/**
 * Elapsed-time callback attached on resume from pause; forwards a change only when updates are
 * enabled.
 */
public final class PlaybackProgressCallback extends androidx.databinding.g_2.a_2 {

    public final RecordFragment fragment;

    public PlaybackProgressCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(int propertyId,
            androidx.databinding.a_2 sender) {

        RecordFragment fragment = this.fragment;
        if (fragment.updatesEnabled) {
            // Cleared before posting, so later changes are dropped until it is set again.
            fragment.updatesEnabled = false;
            final int i = ((androidx.databinding.j_2) sender).b;
            fragment.getActivity().runOnUiThread(new IndexedRunnable(i, 2, this));
        }
    }
}
