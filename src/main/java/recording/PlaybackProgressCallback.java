/*
 * Passes elapsed-time changes to the UI thread one at a time. It clears the fragment's
 * updatesEnabled gate before posting, so later changes are dropped until that gate is set again.
 */
package recording;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import tasks.IndexedRunnable;

public final class PlaybackProgressCallback extends Observable.OnPropertyChangedCallback {

    public final RecordFragment fragment;

    public PlaybackProgressCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender,
            int propertyId) {

        RecordFragment fragment = this.fragment;
        // Checking and clearing the flag at once keeps at most one queued update from this
        // callback.
        if (fragment.updatesEnabled) {
            fragment.updatesEnabled = false;
            // The sender is the view model's elapsedTime ObservableInt, the field this callback is
            // registered on.
            final int i = ((ObservableInt) sender).get();
            fragment.getActivity().runOnUiThread(new IndexedRunnable(i, 2, this));
        }
    }
}
