package app.browser;

import android.app.Dialog;
import android.os.Bundle;

import app.ui2.FileActionCallback3;

/**
 * The folder chooser dialog as ContentChooserActivity names it: app.ui2.FileChooserDialog, made
 * from the same arguments.
 */
public class FileChooserDialog extends app.ui2.FileChooserDialog {
    /** The dialog's adapter under the name ContentChooserActivity sets; it becomes adapter when the dialog is made. */
    public FileActionCallback3 listener;

    /**
     * The title is stored only when non-null and the drawable only when non-zero, as in
     * app.ui2.FileChooserDialog.newInstance.
     */
    public static FileChooserDialog newInstance(String title, int titleDrawableLeft, String path, boolean showHidden) {
        Bundle argument = new Bundle();
        argument.putString("path", path);
        argument.putBoolean("showHidden", showHidden);
        if (title != null) {
            argument.putString("title", title);
        }
        if (titleDrawableLeft != 0) {
            argument.putInt("titleDrawableLeft", titleDrawableLeft);
        }
        FileChooserDialog fragment = new FileChooserDialog();
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (listener != null) {
            adapter = listener;
        }
        return super.onCreateDialog(savedInstanceState);
    }
}
