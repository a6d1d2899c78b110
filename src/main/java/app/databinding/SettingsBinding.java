/*
 * Base binding for a settings screen: a header row with an icon, a title and an enable switch,
 * plus rows for date, start time, stop time, repeat, sound and vibrate. It only stores these
 * views, and the 0 passed to super declares no observable fields; a concrete subclass supplies the
 * views from its inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dateRow;
    @NonNull
    public final SwitchCompat enableSwitch;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final RelativeLayout headerRow;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final RelativeLayout repeatRow;
    @NonNull
    public final RelativeLayout soundRow;
    @NonNull
    public final RelativeLayout startTimeRow;
    @NonNull
    public final RelativeLayout stopTimeRow;
    @NonNull
    public final RelativeLayout vibrateRow;

    /**
     * Parameters come in row order, header first, then the icon, switch and title. This differs
     * from the field declaration order, so callers must follow this signature rather than the
     * fields.
     */
    public SettingsBinding(final Object o, final View view, final RelativeLayout headerRow, final RelativeLayout dateRow, final RelativeLayout startTimeRow, final RelativeLayout stopTimeRow, final RelativeLayout repeatRow, final RelativeLayout soundRow, final RelativeLayout vibrateRow, final ImageView headerIcon, final SwitchCompat enableSwitch, final TextView headerTitle) {
        super(o, view, 0);
        this.headerRow = headerRow;
        this.dateRow = dateRow;
        this.startTimeRow = startTimeRow;
        this.stopTimeRow = stopTimeRow;
        this.repeatRow = repeatRow;
        this.soundRow = soundRow;
        this.vibrateRow = vibrateRow;
        this.headerIcon = headerIcon;
        this.enableSwitch = enableSwitch;
        this.headerTitle = headerTitle;
    }
}
