/*
 * View model of a WebDAV server: the server address and login, the folder being shown and the
 * connection mode. connect makes the client; navigateTo moves to a folder. Each listing runs on a
 * background thread and is published as the current Folder.
 */
package app.cache.scan;

import android.app.Application;

import cn.talbetor.model.Folder;
import com.tellevo.file.file.WebDavFile;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebDavViewModel extends BaseViewModel {
    public static final int DEFAULT_MODE = 0;

    public String serverUrl;
    public String userName;
    public String password;
    public String currentPath;
    public int mode;
    public WebDavFile server;
    private final ExecutorService loader = Executors.newSingleThreadExecutor();

    public WebDavViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        loader.shutdown();
    }

    public void connect(int mode) {
        this.mode = mode;
        WebDavFile file = new WebDavFile();
        file.init(userName, password, serverUrl, "/", null);
        this.server = file;
        reload();
    }

    public void navigateTo(String path) {
        this.currentPath = path;
        reload();
    }

    @Override
    public void reload() {
        final WebDavFile file = this.server;
        final String path = this.currentPath;
        if (file == null || path == null) {
            return;
        }
        loader.execute(() -> {
            Folder folder = new Folder();
            folder.fileItem.setAbsPath(path);
            folder.fileItem.setIsDirectory(Boolean.TRUE);
            try {
                List items = file.listDirectory(path);
                if (items != null) {
                    folder.items.addAll(items);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            folderLive.post(folder);
        });
    }
}
