package com.tellevo.file.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a port field a valid port while it is typed in: anything that is not a digit is dropped
 * and a number above 65535 is cut back to 65535.
 */
public final class PortInputWatcher implements TextWatcher {
    public final EditText input;

    public PortInputWatcher(EditText input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String digits = text.replaceAll("[^0-9]", "");
        if (digits.length() > 5 || (!digits.isEmpty() && Long.parseLong(digits) > 65535L)) {
            digits = "65535";
        }
        if (!digits.equals(text)) {
            // Replacing the text calls this watcher again, now with a valid value that it leaves.
            editable.replace(0, editable.length(), digits);
        }
    }
}
