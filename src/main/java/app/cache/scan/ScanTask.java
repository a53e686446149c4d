/*
 * View model of a document-tree search: the executor the search runs on, the running job (cancelled
 * before a new search starts), the scanner in use and the name and path of the result root.
 */
package app.cache.scan;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.filebrowser2.FileScanner;

public class ScanTask extends BaseViewModel {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public ScanJob scanJob;
    public FileScanner scanner;
    public String searchName;
    public String searchPath;

    public ScanTask(Application application) {
        super(application);
    }
}
