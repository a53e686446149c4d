/*
 * Responds to any selection change in a radio group by reading the current text of
 * TextFieldHolder.textField as a string.
 */
package app.ui2;

import android.widget.RadioGroup;

import app.view.TextFieldHolder;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        TextFieldHolder.textField.getText().toString();
    }
}
