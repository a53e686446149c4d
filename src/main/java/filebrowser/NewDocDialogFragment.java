/*
 * The state of the new-file dialog that its OK button reads: the folder to create in, the
 * listener that creates the file or folder, and whether that listener finishes the work (then the
 * dialog stays open). app.filebrowser2.NewDocDialogFragment is this dialog.
 */
package filebrowser;

import app.ui.FileActions;

import com.tellevo.base.RequestDialogFragment;

public abstract class NewDocDialogFragment extends RequestDialogFragment {
    /**
     * "/" only holds until arguments are read. A missing "path" key replaces it with null.
     */
    public String path = "/";
    public boolean doWorkInListener = false;
    public FileActions listener;
}
