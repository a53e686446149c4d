/*
 * Clears the error display of the shared TextInputLayout kept in InputLayoutHolder once the field
 * holds text. Empty text leaves any error showing, and the other two hooks do nothing.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.support4.InputLayoutHolder;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearErrorTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable s) {
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            TextInputLayout tl = InputLayoutHolder.inputLayout;
            // If the holder has no layout, nothing happens.
            if (tl != null) {
                tl.setErrorEnabled(false);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
