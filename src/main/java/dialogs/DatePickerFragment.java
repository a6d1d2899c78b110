/*
 * Builds a DatePickerDialog from the fragment's arguments and forwards the chosen date. The
 * arguments bundle must hold the start instant in epoch milliseconds and the id of the opening
 * view. The hosting activity must implement the nested OnDateSetListener, or the cast in onDateSet
 * throws.
 */
package dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker opened on the date of EXTRA_DATE; the chosen date goes to the hosting activity
 * together with EXTRA_VIEW_ID, the view that opened it.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface OnDateSetListener {
        void onDateSet(int year, int month, int dayOfMonth, long viewId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        // The millis are read in the device's default time zone, so the picker opens on that
        // instant's local calendar day.
        calendar.setTimeInMillis(getArguments().getLong("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_DATE"));
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March is 2 on both sides
        // and passes straight through.
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The month handed to the activity stays zero-based, as the dialog reported it.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        ((OnDateSetListener) getActivity()).onDateSet(year, month, dayOfMonth,
                getArguments().getLong("com.recorder.voicerecoder.audiorecoder.soundrecoder.EXTRA_VIEW_ID"));
    }
}
