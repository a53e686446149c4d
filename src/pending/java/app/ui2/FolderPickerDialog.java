package app.ui2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.file.fragment.FolderChooserAdapter;

import java.io.File;

/**
 * A dialog that browses folders: currentPath is the folder shown, folderAdapter lists its
 * entries, showHidden says whether hidden files are listed, and loadFolder lists a folder.
 */
public abstract class FolderPickerDialog extends RequestDialogFragment {
    public String currentPath;
    public final FolderChooserAdapter folderAdapter = new FolderChooserAdapter();
    public boolean showHidden = true;

    public abstract void loadFolder(File root, boolean showHidden);
}
