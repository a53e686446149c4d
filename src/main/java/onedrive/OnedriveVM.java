package onedrive;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.filebrowser2.BaseViewModel;

import cn.talbetor.greendao.FileItem;

import com.microsoft.graph.models.DriveItem;
import com.microsoft.graph.models.DriveItemCopyParameterSet;
import com.microsoft.graph.models.Folder;
import com.microsoft.graph.models.ItemReference;
import com.microsoft.graph.requests.DriveItemRequestBuilder;
import com.microsoft.graph.requests.GraphServiceClient;
import com.tellevo.file.fragment.x.onedrive.OneDriveFileItem;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The view model of a OneDrive folder page: the account and folder shown (accountId, parentId),
 * the activity it serves, the folder in folderLiveData (a cn.talbetor.model.Folder of
 * OneDriveFileItems, whose paths are drive paths such as "/A/B"), and the OneDrive dialogs' work
 * (open a folder, copy, move, rename, delete, one item's details in itemLiveData), each run off the
 * main thread through the signed-in Microsoft Graph client.
 */
public class OnedriveVM extends BaseViewModel {
    public String accountId;
    public String parentId;
    public FragmentActivity activity;
    /** The signed-in Graph client; null until an account is signed in. */
    public GraphServiceClient<?> client;
    /** The DriveItem that loadItem fetched, with its thumbnails. */
    public final androidx.lifecycle.g0_2 itemLiveData = new androidx.lifecycle.g0_2();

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
                folderLiveData.j(folder(graph.me().drive().items(folderId)));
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

    /** The folder's item and its children as a Folder (the root's item has no path, so no ".." row). */
    private cn.talbetor.model.Folder folder(DriveItemRequestBuilder request) {
        cn.talbetor.model.Folder folder = new cn.talbetor.model.Folder();
        DriveItem self = request.buildRequest().get();
        OneDriveFileItem current = toFileItem(self);
        if (self.root != null) {
            current.setPath("/");
            current.setAbsPath(null);
        }
        folder.fileItem = current;
        folder.items = new ArrayList<>();
        for (DriveItem child : request.children().buildRequest().get().getCurrentPage()) {
            folder.items.add(toFileItem(child));
        }
        return folder;
    }

    private static OneDriveFileItem toFileItem(DriveItem item) {
        OneDriveFileItem file = new OneDriveFileItem();
        String parent = item.parentReference != null && item.parentReference.path != null
                ? item.parentReference.path.replaceFirst("^/drive/root:", "") : "";
        String path = parent + "/" + item.name;
        file.setName(item.name);
        file.setPath(path);
        file.setAbsPath(path);
        file.setIsDirectory(item.folder != null);
        file.setLength(item.size == null ? 0L : item.size);
        if (item.lastModifiedDateTime != null) {
            file.setLastModified(item.lastModifiedDateTime.toEpochSecond() * 1000);
        }
        file.fileId = item.id;
        file.setOneDriveId(item.id);
        file.setParentId(item.parentReference != null ? item.parentReference.id : null);
        file.setWebUrl(item.webUrl);
        file.contentType = item.file != null ? item.file.mimeType : null;
        return file;
    }

    /** A reference to the folder at a drive path ("/" is the root). */
    private static ItemReference reference(String folderPath) {
        ItemReference reference = new ItemReference();
        reference.path = "/drive/root:" + (folderPath == null || "/".equals(folderPath) ? "" : folderPath);
        return reference;
    }

    /** Runs a Graph call off the main thread, then reloads the folder shown. */
    private void run(java.util.function.Consumer<GraphServiceClient<?>> call) {
        final GraphServiceClient<?> graph = client;
        if (graph == null) {
            return;
        }
        executor.execute(() -> {
            try {
                call.accept(graph);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadFiles();
        });
    }

    /** Lists a folder for the folder chooser: null is the root, a OneDrive item its path, another item (the ".." row) the path it holds. */
    public void openFolder(FileItem item) {
        final GraphServiceClient<?> graph = client;
        if (graph == null) {
            return;
        }
        final String path = item == null ? null
                : item instanceof OneDriveFileItem ? ((OneDriveFileItem) item).getPath() : item.getAbsPath();
        executor.execute(() -> {
            try {
                DriveItemRequestBuilder root = graph.me().drive().root();
                folderLiveData.j(folder(path == null || "/".equals(path) ? root : root.itemWithPath(path)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** The parent of a drive path: "/A/B" gives "/A", "/A" gives "/". */
    public String resolvePath(String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    /** Copies the item into the folder at folderPath, under newName (null keeps its name). */
    public void copyItem(FileItem item, String folderPath, String newName) {
        run(graph -> graph.me().drive().items(item.fileId).copy(DriveItemCopyParameterSet.newBuilder()
                .withParentReference(reference(folderPath)).withName(newName).build()).buildRequest().post());
    }

    public void moveItem(FileItem item, String folderPath) {
        DriveItem patch = new DriveItem();
        patch.parentReference = reference(folderPath);
        run(graph -> graph.me().drive().items(item.fileId).buildRequest().patch(patch));
    }

    public void renameItem(FileItem item, String name) {
        DriveItem patch = new DriveItem();
        patch.name = name;
        run(graph -> graph.me().drive().items(item.fileId).buildRequest().patch(patch));
    }

    public void deleteItem(FileItem item) {
        run(graph -> graph.me().drive().items(item.fileId).buildRequest().delete());
    }

    /** Fetches one item with its thumbnails into itemLiveData. */
    public void loadItem(String id) {
        final GraphServiceClient<?> graph = client;
        if (graph == null) {
            return;
        }
        executor.execute(() -> {
            try {
                itemLiveData.j(graph.me().drive().items(id).buildRequest().expand("thumbnails").get());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
