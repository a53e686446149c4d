/*
 * Puts text into an edit field with the cursor after it, so typing goes on at the end.
 */
package app.support5;

import android.widget.EditText;

public final class EditTextUtils {
    private EditTextUtils() {
    }

    public static void setText(EditText editText, String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }
}
