/*
 * Show listener that applies a text selection to the Dialog2's nameInput once the dialog appears.
 */
package app.folder.ops;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import app.dialog.Dialog2;
import app.ui.AppConstants;

/**
 * Preselects the name in the dialog's input field: the part before the last dot,
 * or the whole name when it has no dot. Nothing is selected when {@code selectAll} is set.
 */
public final class SelectNameOnShowListener implements DialogInterface.OnShowListener {

    /**
     * mode chooses the branch in onShow. 0 and any other value apply the same selection and differ
     * only in when the null field is checked.
     */
    public final int mode;
    public final Dialog2 dialogInfo;
    public final String name;
    public final boolean selectAll;

    public SelectNameOnShowListener(final Dialog2 dialogInfo, final boolean selectAll, final String name, final int m) {
        this.mode = m;
        this.dialogInfo = dialogInfo;
        this.selectAll = selectAll;
        this.name = name;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final String name = this.name;
        final boolean selectAll = this.selectAll;
        final Dialog2 dialogInfo = this.dialogInfo;
        switch(mode) {
            case 0: {
                EditText editText = dialogInfo.nameInput;

                // A null nameInput, an empty name or selectAll being set leaves the field's
                // selection untouched.
                if (selectAll || TextUtils.isEmpty((CharSequence)name) || editText == null) return;
                // q00.n_2.s decides whether the dotted form applies. A name without a dot, such as
                // "notes", is selected over its full length, 0 to 5.
                if (q00.n_2.s((CharSequence)name, ".", false)) {
                    // select up to the last dot, leaving the extension out
                    editText.setSelection(0, q00.n_2.C(6, (CharSequence)name, "."));
                    return;
                }
                // setSelection needs the field's text to be at least as long as name, or EditText
                // throws IndexOutOfBoundsException.
                editText.setSelection(0, name.length());
                return;
            }
            default:
                boolean initialized = AppConstants.initialized;
                EditText editText = dialogInfo.nameInput;
                // Unlike mode 0, the null field is checked only after the name tests, with the
                // same outcome.
                if (selectAll || TextUtils.isEmpty((CharSequence)name)) return;
                if (q00.n_2.s((CharSequence)name, ".", false)) {
                    if (editText == null) return;
                    // select up to the last dot, leaving the extension out
                    editText.setSelection(0, q00.n_2.C(6, (CharSequence)name, "."));
                    return;
                }
                if (editText != null) {
                    editText.setSelection(0, name.length());
                    return;
                }
                return;
        }
    }
}
