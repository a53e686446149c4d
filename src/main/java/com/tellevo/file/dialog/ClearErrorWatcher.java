/*
 * Hides the dialog's error view whenever the input text changes, so an earlier error goes away as
 * the user edits; the other two watcher callbacks do nothing.
 */
package com.tellevo.file.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import databinding.DialogTextInputBinding;

public final class ClearErrorWatcher implements TextWatcher {
    public final DialogTextInputBinding binding;

    public ClearErrorWatcher(DialogTextInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, deletions included, and only hides the view; nothing here shows
        // it again.
        binding.errorView.setVisibility(View.GONE);
    }
}
