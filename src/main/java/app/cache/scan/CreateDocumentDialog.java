/*
 * The new-document dialog (app.filebrowser2.NewDocDialogFragment) under the name the scan folder screen uses; callback is its listener.
 */
package app.cache.scan;

import androidx.fragment.app.FragmentManager;

import app.filebrowser2.NewDocDialogFragment;
import app.ui.FileActions;

public class CreateDocumentDialog extends NewDocDialogFragment {
    public FileActions callback;

    /** Hands callback to the dialog as its listener, then shows it. */
    @Override
    public void showDialog(FragmentManager manager, String tag) {
        this.listener = this.callback;
        super.showDialog(manager, tag);
    }
}
