// Stand-in for an SDK input field's clear action (a click target of the merged listener d_2).
package inputfield;

import android.widget.EditText;

public class ClearTextAction {
    public EditText editText;

    public void refresh() {
    }
}
