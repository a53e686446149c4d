/*
 * When its InputDialog is shown, selects a leading part of the given name in the dialog's input
 * field. Nothing is selected when noSelect is set or the name is empty.
 */
package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import input.InputDialog;

import app.ui2.FileBrowserFragment2;

public final class SelectFileNameListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final InputDialog dialog;
    public final boolean noSelect;
    public final String name;

    public SelectFileNameListener(InputDialog dialog, boolean noSelect, String name, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.noSelect = noSelect;
        this.name = name;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int kind = this.kind;
        String name = this.name;
        boolean noSelect = this.noSelect;
        InputDialog dialog = this.dialog;
        switch (kind) {
            case 0: {
                EditText inputField = dialog.g;
                // Kind 0 checks the input field up front, while the default branch checks it
                // later; both end with the same selection.
                if (!noSelect && !TextUtils.isEmpty(name) && inputField != null) {
                    g00.k_2.c(name);
                    // Select the base name without its extension
                    if (p00.m_2.s(name, ".", false)) {
                        int lastIndex = p00.m_2.C(6, name, ".");
                        inputField.setSelection(0, lastIndex);
                        return;
                    } else {
                        // With no dot, the whole name is selected, so "README" gives a selection
                        // from 0 to 6.
                        int length = name.length();
                        inputField.setSelection(0, length);
                        return;
                    }
                }
                return;
            }
            default: {
                boolean active = FileBrowserFragment2.active;
                EditText inputField = dialog.g;
                // noSelect or an empty name leaves the field's selection as the dialog set it.
                if (noSelect || TextUtils.isEmpty(name)) {
                    return;
                }
                g00.k_2.c(name);
                if (p00.m_2.s(name, ".", false)) {
                    if (inputField != null) {
                        int lastIndex = p00.m_2.C(6, name, ".");
                        inputField.setSelection(0, lastIndex);
                        return;
                    }
                    return;
                }
                if (inputField != null) {
                    int length = name.length();
                    inputField.setSelection(0, length);
                    return;
                }
                return;
            }
        }
    }
}
