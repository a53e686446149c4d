package app.support4;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the input layout whose error app.ui2.ClearErrorTextWatcher clears when the text changes.
 */
public final class InputLayoutHolder {
    public static TextInputLayout inputLayout;

    private InputLayoutHolder() {
    }
}
