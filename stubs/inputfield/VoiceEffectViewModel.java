// Stand-in for an SDK input field's password toggle (a click target of the merged listener b_2 kind 1).
package inputfield;

import android.widget.EditText;

public class VoiceEffectViewModel {
    public static Object effectMap;

    public EditText textField;

    public void refresh() {
    }
}
