package gdrive;

import android.app.Application;

import app.filebrowser2.BaseViewModel;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The view model of a Google Drive folder page: the account and folder shown (accountId,
 * parentId), the folder's files in folderLiveData, and file and folder creation in a parent
 * folder, each run off the main thread through the signed-in Drive service.
 */
public class GDriveVM extends BaseViewModel {
    private static final String FOLDER_MIME_TYPE = "application/vnd.google-apps.folder";

    public String accountId;
    public String parentId;
    /** The signed-in Drive service; null until an account is signed in. */
    public Drive drive;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public GDriveVM(Application application) {
        super(application);
    }

    @Override
    public boolean canNavigateUp() {
        return parentId != null && !"root".equals(parentId);
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public void refresh() {
        loadFiles();
    }

    @Override
    public void loadFiles() {
        final Drive service = drive;
        final String folderId = parentId == null ? "root" : parentId;
        if (service == null) {
            return;
        }
        executor.execute(() -> {
            try {
                folderLiveData.j(service.files().list()
                        .setQ("'" + folderId.replace("'", "\\'") + "' in parents and trashed = false")
                        .execute().getFiles());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Creates an empty file of the given type in the folder parentId, then reloads. */
    public void createFile(String name, String mimeType, String parentId) {
        create(new File().setName(name).setMimeType(mimeType)
                .setParents(Collections.singletonList(parentId)));
    }

    /** Creates the folder name in the folder parentId, then reloads. */
    public void createFolder(String name, String parentId) {
        create(new File().setName(name).setMimeType(FOLDER_MIME_TYPE)
                .setParents(Collections.singletonList(parentId)));
    }

    private void create(final File metadata) {
        final Drive service = drive;
        if (service == null) {
            return;
        }
        executor.execute(() -> {
            try {
                service.files().create(metadata).setFields("id").execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadFiles();
        });
    }
}
