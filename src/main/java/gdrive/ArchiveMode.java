/*
 * The Google Drive folder view as its listing job sees it: the Drive client (null when not signed
 * in), the id of the folder shown, and onFilesLoaded, told the folder id and its files once a
 * listing is done. defaultOptions are the archive options the Drive jobs start from. As the folder
 * screen's view model it also keeps the root and parent folder ids, whether the trash is shown,
 * and the names and parents of the folders entered (by id); openFolder lists a folder off the main
 * thread with the Drive listing job (ActionRunnable kind 16). entryPath is the shown folder's
 * location text and archiveReader the Drive client (null when not signed in).
 */
package gdrive;

import android.app.Application;

import app.archive.ArchiveClient;
import app.cache.scan.ArchiveOptions;
import app.cache.scan.BaseViewModel;
import app.ui3.ActionRunnable;

import com.google.api.services.drive.Drive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ArchiveMode extends BaseViewModel {
    public static final ArchiveOptions defaultOptions = new ArchiveOptions();

    public Drive drive;
    public String currentFolderId;
    public String rootId;
    public String parentId;
    public boolean isInTrash;
    public String entryPath;
    public ArchiveClient archiveReader;
    public final HashMap<String, String> folderIdNameMap = new HashMap<>();
    public final HashMap<String, String> folderParentIdMap = new HashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ArchiveMode(Application application) {
        super(application);
    }

    public void openFolder(String folderId) {
        executor.execute(new ActionRunnable(16, this, folderId));
    }

    public abstract void onFilesLoaded(String folderId, ArrayList files);
}
