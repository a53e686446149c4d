package app.browser;

import android.os.Bundle;

/**
 * The folder chooser dialog as ContentChooserActivity names it: app.ui2.FileChooserDialog, made
 * from the same arguments.
 */
public class FileChooserDialog extends app.ui2.FileChooserDialog {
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
}
