/*
 * Sizes the items of a folder off the main thread: loadFolder walks them with java.io and
 * publishes a DirInfo through getProgress, at most every 200 ms and once more, done, at the end.
 */
package document;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.talbetor.common.AbstractFileIterator;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import data.DirInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FolderSizeViewModel extends ViewModel {
    private static final long PROGRESS_INTERVAL_MS = 200L;
    private final MutableLiveData<DirInfo> progress = new MutableLiveData<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean cleared;

    public LiveData<DirInfo> getProgress() {
        return progress;
    }

    /**
     * Counts folders, files, hidden entries, bytes and the latest time under the folder's items; a
     * path reached twice counts once. The kinds of files are not counted, so typeInfo stays null.
     * since and deep are passed on by the callers, but nothing shows what they change, so they are
     * not read.
     */
    public void loadFolder(Folder folder, long since, boolean deep) {
        List<String> paths = new ArrayList<>();
        for (Object item : folder.items) {
            paths.add(((FileItem) item).getAbsPath());
        }
        executor.execute(() -> {
            HashSet<String> seen = new HashSet<>();
            DirInfo info = new DirInfo();
            long lastTime = System.currentTimeMillis();
            for (File file : AbstractFileIterator.iterateFiles(paths, false)) {
                if (cleared) {
                    return;
                }
                info.lastModified = Math.max(info.lastModified, file.lastModified());
                if (!seen.add(file.getAbsolutePath())) {
                    continue;
                }
                if (file.isDirectory()) {
                    info.dirCounter++;
                } else {
                    info.fileCounter++;
                    info.totalSize += file.length();
                }
                if (file.isHidden()) {
                    info.hiddenCounter++;
                }
                long now = System.currentTimeMillis();
                if (now - lastTime > PROGRESS_INTERVAL_MS) {
                    lastTime = now;
                    progress.postValue(copy(info));
                }
            }
            info.done = true;
            progress.postValue(info);
        });
    }

    private static DirInfo copy(DirInfo info) {
        DirInfo copy = new DirInfo();
        copy.dirCounter = info.dirCounter;
        copy.fileCounter = info.fileCounter;
        copy.hiddenCounter = info.hiddenCounter;
        copy.totalSize = info.totalSize;
        copy.lastModified = info.lastModified;
        return copy;
    }

    @Override
    protected void onCleared() {
        cleared = true;
        executor.shutdownNow();
    }
}
