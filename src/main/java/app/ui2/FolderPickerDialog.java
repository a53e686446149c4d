package app.ui2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.file.fragment.FolderChooserAdapter;

import java.io.File;
import java.util.List;

/**
 * A dialog that browses folders: currentPath is the folder shown, folderAdapter lists its
 * entries, showHidden says whether hidden files are listed, and loadFolder lists a folder.
 */
public abstract class FolderPickerDialog extends RequestDialogFragment {
    public String currentPath;
    public final FolderChooserAdapter folderAdapter = new FolderChooserAdapter();
    public boolean showHidden = true;
    /** The folder a background listing reads (TaskRunnable kind 19), and what it found there. */
    public File directory;
    public List entries;

    public abstract void loadFolder(File root, boolean showHidden);

    /** Shows the listed entries (MainThreadTask kind 4, back on the UI thread). */
    public void showEntries() {
        if (this.directory != null) {
            this.currentPath = this.directory.getAbsolutePath();
        }
        this.folderAdapter.setNewData(this.entries);
    }
}
