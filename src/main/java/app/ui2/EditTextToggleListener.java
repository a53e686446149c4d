/*
 * Ties a checkbox to one EditText. Modes 0 and 2 show the field while checked and hide and empty
 * it when unchecked; mode 1 or any other mode switches the field between shown and masked password
 * input.
 */
package app.ui2;

import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public final EditText editText;

    public EditTextToggleListener(final EditText editText, final int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        switch (mode) {
            case 2: {
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    // Mode 2 clears with an empty string and mode 0 with null; both leave the
                    // field empty once hidden.
                    this.editText.setText("");
                }
                break;
            }
            case 0: {
                this.editText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isChecked) {
                    this.editText.setText(null);
                }
                break;
            }
            case 1:
            default: {
                // Checked shows the typed characters; unchecked masks them. Both keep
                // TYPE_CLASS_TEXT, so only the variation flag changes.
                if (isChecked) {
                    this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    this.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        }
    }
}
