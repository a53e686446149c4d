/*
 * Check of a rename dialog's input field (kind 5: renaming a WebDAV entry): told the text as it is
 * typed, it lets the positive button be pressed only for a name that is not empty and differs
 * from the current one.
 */
package app.validation;

import android.text.TextUtils;
import android.view.View;

import app.dialog.ButtonType;
import app.dialog.InputDialog;

public final class NameValidator {
    public final String currentName;
    public final int kind;

    public NameValidator(String currentName, int kind) {
        this.currentName = currentName;
        this.kind = kind;
    }

    public void onInput(InputDialog dialog, CharSequence input) {
        View positive = dialog.getButton(ButtonType.POSITIVE);
        if (positive != null) {
            String text = input == null ? null : input.toString();
            positive.setEnabled(!TextUtils.isEmpty(text) && !TextUtils.equals(text, this.currentName));
        }
    }
}
