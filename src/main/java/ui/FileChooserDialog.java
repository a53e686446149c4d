/*
 * The file chooser dialog as the dialogs' click handler sees it: the adapter that hears of a
 * cancel (adapter). app.ui2.FileChooserDialog is the dialog itself and extends this.
 */
package ui;

import app.ui2.FileActionCallback3;
import com.tellevo.base.RequestDialogFragment;

public abstract class FileChooserDialog extends RequestDialogFragment {
    public FileActionCallback3 adapter;

    /** Builds the dialog itself (app.ui2.FileChooserDialog), for callers that name this type. */
    public static FileChooserDialog newInstance(String title, int titleDrawableLeft, String path, boolean showHidden) {
        return app.ui2.FileChooserDialog.newInstance(title, titleDrawableLeft, path, showHidden);
    }
}
