/*
 * The add-file dialog (app.ui2.AddFileDialog) under the name the scan folder screen uses; callback is its fileHolder.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import app.ui2.AddFileDialog;
import app.ui2.ViewBinder;

public class CreateFileDialog extends AddFileDialog {
    public ViewBinder callback;

    /** Hands callback to the dialog as its holder, then shows it. */
    @Override
    public void showDialog(FragmentManager manager, String tag) {
        this.fileHolder = this.callback;
        super.showDialog(manager, tag);
    }
}
