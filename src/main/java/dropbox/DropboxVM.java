package dropbox;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.filebrowser2.BaseViewModel;

import cn.talbetor.common.FileUtil;

import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.SearchMatchV2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The view model of a Dropbox folder page: the account and folder shown (currentPath, parentId),
 * the folder's entries in folderLiveData (Dropbox metadata), folder creation and keyword search,
 * each run off the main thread through the signed-in client.
 */
public class DropboxVM extends BaseViewModel {
    public String accountId;
    public String parentId;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DropboxVM(Application application) {
        super(application);
    }

    private static DbxClientV2 client() {
        DropboxClientProvider provider = DropboxClientProvider.getClient();
        return provider == null ? null : provider.client;
    }

    @Override
    public boolean canNavigateUp() {
        return currentPath != null && !currentPath.isEmpty();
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
        final DbxClientV2 client = client();
        if (client == null) {
            return;
        }
        final String path = currentPath == null ? "" : currentPath;
        executor.execute(() -> {
            try {
                folderLiveData.j(client.files().listFolder(path).getEntries());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Creates the folder name in the folder shown, then reloads it. */
    public void createFolder(FragmentActivity activity, String name) {
        final DbxClientV2 client = client();
        if (client == null || name == null) {
            return;
        }
        final String path = FileUtil.joinPath(currentPath, name);
        executor.execute(() -> {
            try {
                client.files().createFolderV2(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadFiles();
        });
    }

    /** Searches the account for keyWords; the matches take the place of the entries shown. */
    public void search(FragmentActivity activity, String keyWords, String accountId) {
        final DbxClientV2 client = client();
        if (client == null || keyWords == null) {
            return;
        }
        executor.execute(() -> {
            try {
                List<Metadata> found = new ArrayList<>();
                for (SearchMatchV2 match : client.files().searchV2(keyWords).getMatches()) {
                    if (match.getMetadata() != null && match.getMetadata().isMetadata()) {
                        found.add(match.getMetadata().getMetadataValue());
                    }
                }
                folderLiveData.j(found);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
