/*
 * Removes a fixed set of punctuation and symbols from an EditText as the user types, by replacing
 * the field's whole text whenever one appears.
 */
package com.raldanix.recorder.voicerecorder.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpecialCharacterTextWatcher implements TextWatcher {

    private EditText editText;

    public SpecialCharacterTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Not used
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not used
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputText = s.toString();

        // This check keeps the rewrite from repeating: if the watcher is attached to this field,
        // setText calls afterTextChanged again, and the filtered text then matches nothing.
        if (containsSpecialCharacters(inputText)) {
            String filteredText = removeSpecialCharacters(inputText);
            editText.setText(filteredText);
            // To move the cursor to the end after setting the filtered text
            editText.setSelection(filteredText.length());
        }
    }

    private boolean containsSpecialCharacters(String text) {
        // The hyphen at the end of the class is a literal, not a range.
        String pattern = ".*" + "[!@#\\$%^&*\\(\\),.?\":{}|<>" + "+-]" + ".*";
        return text.matches(pattern);
    }

    private String removeSpecialCharacters(String text) {
        // For example, "a+b-c.txt" becomes "abctxt".
        String filteredText = text.replaceAll("[!@#\\$%^&*\\(\\),.?\":{}|<>+-]", "");
        return filteredText;
    }
}
