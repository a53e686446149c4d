package app.ui2;

import com.tellevo.file.fragment.FolderChooserAdapter;

/**
 * A folder picker with its view binding, as the listing callback fills it: the folder adapter is
 * also reached as adapter, and binding holds the dialog's views (the path label among them).
 */
public abstract class FolderListFragment extends FolderPickerDialog {
    public final FolderChooserAdapter adapter = this.folderAdapter;
    public androidx.lifecycle.f1_2 binding = null;
}
