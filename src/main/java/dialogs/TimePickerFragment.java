/*
 * Builds a TimePickerDialog from the ARG_HOUR and ARG_MINUTE arguments. It sends the chosen time,
 * together with ARG_VIEW_ID, to the hosting activity, which must implement the nested
 * OnTimeSetListener. A missing hour or minute reads as 0, so the picker then opens at midnight.
 */
package dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

/**
 * Time picker opened on ARG_HOUR:ARG_MINUTE; the chosen time goes to the hosting activity
 * together with ARG_VIEW_ID, the view that opened it.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    public interface OnTimeSetListener {
        void onTimeSet(int hourOfDay, int minute, long viewId);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The clock face follows the device's 12/24-hour setting; hourOfDay still arrives as 0 to
        // 23 either way.
        return new TimePickerDialog(getActivity(), this, getArguments().getInt("ARG_HOUR"),
                getArguments().getInt("ARG_MINUTE"), DateFormat.is24HourFormat(getActivity()));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ((OnTimeSetListener) getActivity()).onTimeSet(hourOfDay, minute, getArguments().getLong("ARG_VIEW_ID"));
    }
}
