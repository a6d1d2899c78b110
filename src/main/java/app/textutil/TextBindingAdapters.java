/*
 * Sets a TextView's text only when the new string differs from what is shown, so unchanged values
 * cause no setText call.
 */
package app.textutil;

import android.text.Spanned;
import android.widget.TextView;

public final class TextBindingAdapters {
    public static void setText(TextView textView, String str) {
        CharSequence text = textView.getText();
        // The same reference, or null while the view is empty, counts as unchanged.
        if (str == text || (str == null && text.length() == 0)) {
            return;
        }
        if (!((Object) str instanceof Spanned)) {
            // A length difference proves a change without comparing characters; for example "ab"
            // against "abc" goes straight to setText.
            if (str == null || text == null || str.length() != text.length()) {
                textView.setText(str);
                return;
            } else {
                if (str.contentEquals(text)) {
                    return;
                }
                textView.setText(str);
                return;
            }
        }
        if (str.equals(text)) {
        } else {
            textView.setText(str);
        }
    }
}
