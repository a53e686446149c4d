package onedrive;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.filebrowser2.BaseViewModel;

import com.microsoft.graph.models.DriveItem;
import com.microsoft.graph.models.Folder;
import com.microsoft.graph.requests.GraphServiceClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The view model of a OneDrive folder page: the account and folder shown (accountId, parentId),
 * the activity it serves, the folder's items in folderLiveData, and folder creation, each run off
 * the main thread through the signed-in Microsoft Graph client.
 */
public class OnedriveVM extends BaseViewModel {
    public String accountId;
    public String parentId;
    public FragmentActivity activity;
    /** The signed-in Graph client; null until an account is signed in. */
    public GraphServiceClient<?> client;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public OnedriveVM(Application application) {
        super(application);
    }

    private String folderId() {
        return parentId == null ? "root" : parentId;
    }

    @Override
    public boolean canNavigateUp() {
        return parentId != null && !"root".equals(parentId);
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void refresh() {
        loadFiles();
    }

    @Override
    public void loadFiles() {
        final GraphServiceClient<?> graph = client;
        if (graph == null) {
            return;
        }
        final String folderId = folderId();
        executor.execute(() -> {
            try {
                folderLiveData.j(graph.me().drive().items(folderId).children().buildRequest().get()
                        .getCurrentPage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Creates the folder name in the folder shown, then reloads it. */
    public void createFolder(FragmentActivity activity, String name) {
        final GraphServiceClient<?> graph = client;
        if (graph == null || name == null) {
            return;
        }
        final String folderId = folderId();
        final DriveItem item = new DriveItem();
        item.name = name;
        item.folder = new Folder();
        executor.execute(() -> {
            try {
                graph.me().drive().items(folderId).children().buildRequest().post(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadFiles();
        });
    }
}
