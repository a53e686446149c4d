/*
 * Shows, on the main thread, that the name typed in the new file / folder dialog already exists on
 * the server (RemoteTaskPoller posts it after the server's "exits" reply): the dialog's error line
 * says so and its positive button stays disabled until the name is edited again (NameTextWatcher
 * then hides the line and enables the button). kind is the radio button that was checked.
 */
package com.airbnb.epoxy;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.holder.CallbackHolder;
import app.inputdialog.ButtonType;
import app.inputdialog.InputDialog;
import app.runtime.LongArrayRef;

import com.tellevo.file.R;

public final class NameExistsNotice implements Runnable {
    public final int kind;
    public final CallbackHolder holder;
    public final String name;
    public final LongArrayRef dialogRef;

    public NameExistsNotice(int kind, CallbackHolder holder, String name, LongArrayRef dialogRef) {
        this.kind = kind;
        this.holder = holder;
        this.name = name;
        this.dialogRef = dialogRef;
    }

    @Override
    public void run() {
        AppCompatTextView errorText = (AppCompatTextView) holder.quaternary;
        errorText.setVisibility(View.VISIBLE);
        errorText.setText(errorText.getContext().getString(R.string.file_name_exist) + ": " + name);
        InputDialog dialog = (InputDialog) dialogRef.element;
        if (dialog != null) {
            View positiveButton = dialog.getActionButton(ButtonType.POSITIVE);
            if (positiveButton != null) {
                positiveButton.setEnabled(false);
            }
        }
    }
}
