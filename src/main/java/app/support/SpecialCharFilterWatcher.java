/*
 * Text watcher that strips a fixed set of punctuation characters from an EditText after each edit
 * and moves the caret to the end of the cleaned text.
 */
package app.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SpecialCharFilterWatcher implements TextWatcher {
    public final EditText editText;

    public SpecialCharFilterWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String string = editable.toString();
        // The '-' is last inside the brackets, so it is a literal hyphen rather than a range; for
        // example "a-b.c" becomes "abc".
        if (string.matches(".*[!@#$%^&*(),.?\":{}|<>+-].*")) {
            String strReplaceAll = string.replaceAll("[!@#$%^&*(),.?\":{}|<>+-]", "");
            EditText editText = this.editText;
            // setText fires afterTextChanged again, but that pass finds no listed characters and
            // makes no change, so the cleanup stops after one extra call.
            editText.setText(strReplaceAll);
            // The caret goes to the end because removing characters shifts the old cursor
            // position.
            editText.setSelection(strReplaceAll.length());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
