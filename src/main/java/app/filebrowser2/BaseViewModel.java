/*
 * Holds the state shared by the file-list view models: two live data holders, the sort settings
 * with their comparator, the current path and name, and a loading flag. sortList sorts a caller's
 * list in place with that comparator. A failed sort is reported rather than thrown. refresh is the
 * only method a subclass must supply; the other hooks default to doing nothing or returning false.
 */
package app.filebrowser2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import collections.ListSorter;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.file.FileItemComparator;

import format.NetworkTypeFormatter;

import java.util.List;

public abstract class BaseViewModel extends AndroidViewModel implements filebrowser.FileViewModel {
    public final androidx.lifecycle.g0_2 folderLiveData;
    public final androidx.lifecycle.g0_2 featureLiveData;
    /**
     * Defaults to 2, the same order code the constructor gives the comparator; it is also written
     * into the crash report when sorting fails.
     */
    public int sortOrder;
    /** Whether the list is sorted ascending; the sort menu writes it with sortOrder. */
    public boolean ascend = true;
    public boolean showHiddenFiles;
    public FileItemComparator sorter;
    public String currentPath;
    public String currentName;
    public boolean loading;

    public BaseViewModel(Application application) {
        super(application);
        this.folderLiveData = new androidx.lifecycle.g0_2();
        this.featureLiveData = new androidx.lifecycle.g0_2();
        this.sortOrder = 2;
        this.showHiddenFiles = true;
        // Built with the same 2 and true as the sortOrder and ascend defaults, so the fields and
        // the comparator agree until a caller changes them together.
        this.sorter = new FileItemComparator(2, true);
        new androidx.lifecycle.g0_2();
        this.currentPath = "";
        this.currentName = "";
    }

    public final void postFeature(FeatureSet feat) {
        this.featureLiveData.j(feat);
    }

    public final void sortList(List list) {
        // The field is read once into a local, so the null check and the sort use the same
        // comparator even if sorter is reassigned meanwhile.
        FileItemComparator fileItemComparator = this.sorter;
        // A null comparator or null list makes the call a no-op.
        if (fileItemComparator != null && list != null) {
            try {
                ListSorter.sortWith(list, fileItemComparator);
            }
            catch (Throwable throwable) {
                CrashHandler.reportToCrashlytics(new Exception("sort exception "
                        + NetworkTypeFormatter.format(this.sortOrder) + "," + this.showHiddenFiles + " "
                        + throwable.getMessage()));
                throwable.printStackTrace();
            }
        }
    }

    // Not abstract: view models that don't set up, navigate up, search or load a listing keep these.
    public void onCreate() {
    }

    public boolean canNavigateUp() {
        return false;
    }

    public boolean isSearchable() {
        return false;
    }

    /** Goes one folder up within the model; false when it can't. */
    public boolean navigateUp() {
        return false;
    }

    public abstract void refresh();

    public void loadFiles() {
    }
}
