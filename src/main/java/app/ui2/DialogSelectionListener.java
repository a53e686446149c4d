/*
 * When an input dialog is shown, selects a leading part or all of its initial text in the dialog's
 * EditText. Every branch of the mode switch runs the same steps, so mode does not change the
 * result.
 */
package app.ui2;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.dialog.InputDialog;
import app.filebrowser2.VFolderFragment;

public final class DialogSelectionListener implements DialogInterface.OnShowListener {
    public final int mode;

    public final String text;

    public final InputDialog host;

    /**
     * Parameters arrive as host, text, mode, an order that differs from the field declarations.
     */
    public DialogSelectionListener(final InputDialog host, final String text, final int mode) {
        this.mode = mode;
        this.host = host;
        this.text = text;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final String text1 = text;
        final InputDialog host = this.host;
        final EditText g = host.editText;
        // All five branches, default included, are identical; changing one alone makes modes
        // diverge.
        switch (mode) {
            case 1: {
                // Nothing is selected when the text is null or empty, or when the dialog has no
                // EditText yet.
                if (text1 == null || TextUtils.isEmpty(text1) || g == null) {
                    return;
                }
                // When p00.m_2.s returns true for the text and ".", the selection runs from 0 to
                // the index p00.m_2.C returns; otherwise it spans the whole text, so a text of
                // length 8 gives setSelection(0, 8).
                if (p00.m_2.s(text1, ".", false)) {
                    g.setSelection(0, p00.m_2.C(6, text1, "."));
                } else {
                    g.setSelection(0, text1.length());
                }
                return;
            }
            case 2: {
                boolean firstResume = VFolderFragment.firstResume;
                if (text1 == null || TextUtils.isEmpty(text1) || g == null) {
                    return;
                }
                if (p00.m_2.s(text1, ".", false)) {
                    g.setSelection(0, p00.m_2.C(6, text1, "."));
                } else {
                    g.setSelection(0, text1.length());
                }
                return;
            }
            case 3: {
                boolean firstResume = VFolderFragment.firstResume;
                if (text1 == null || TextUtils.isEmpty(text1) || g == null) {
                    return;
                }
                if (p00.m_2.s(text1, ".", false)) {
                    g.setSelection(0, p00.m_2.C(6, text1, "."));
                } else {
                    g.setSelection(0, text1.length());
                }
                return;
            }
            case 0: {
                if (text1 == null || TextUtils.isEmpty(text1) || g == null) {
                    return;
                }
                if (p00.m_2.s(text1, ".", false)) {
                    g.setSelection(0, p00.m_2.C(6, text1, "."));
                } else {
                    g.setSelection(0, text1.length());
                }
                return;
            }
            default: {
                if (text1 == null || TextUtils.isEmpty(text1) || g == null) {
                    return;
                }
                if (p00.m_2.s(text1, ".", false)) {
                    g.setSelection(0, p00.m_2.C(6, text1, "."));
                } else {
                    g.setSelection(0, text1.length());
                }
                break;
            }
        }
    }
}
