/*
 * Server box of the FTP connect dialog: once it holds text again, the error shown on its input
 * layout is cleared. Empty text leaves an error in place.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import helpers.FtpDialogViews;

public final class ServerTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return;
        }
        TextInputLayout layout = FtpDialogViews.pathInputLayout;
        if (layout != null) {
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
