/*
 * Shows each string resource id posted to the view model's toastMessage as a short, centered
 * toast; the value must be an Integer resource id.
 */
package recording;

import android.widget.Toast;

import androidx.lifecycle.Observer;

public final class ToastMessageObserver implements Observer {

    public final RecordFragment fragment;

    public ToastMessageObserver(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        int flags = RecordFragment.DEFAULT_FLAGS;
        Toast toast = Toast.makeText(fragment.getActivity(), fragment.getString(((Integer) o).intValue()),
                0);
        // Gravity 17 is Gravity.CENTER; duration 0 above is Toast.LENGTH_SHORT.
        toast.setGravity(17, 0, 0);
        toast.show();
    }
}
