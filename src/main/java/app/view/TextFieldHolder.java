package app.view;

import android.widget.TextView;

/**
 * Holds the text field whose text app.ui2.RadioGroupListener reads on each selection change.
 */
public final class TextFieldHolder {
    public static TextView textField;

    private TextFieldHolder() {
    }
}
