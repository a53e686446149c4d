/*
 * Counts the bytes of a folder's items on a worker thread: startScan walks every item of the
 * folder (into subfolders when recursive) and counts the files modified at or after the cutoff
 * (seconds), posting the running total and, at the end, the finished result. prepare clears an
 * earlier result.
 */
package uf45;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import u241.ScanResult;

public class ScanViewModel extends ViewModel {
    private final MutableLiveData<ScanResult> scanResult = new MutableLiveData<>();
    private volatile Thread scanThread;

    public LiveData<ScanResult> getScanResult() {
        return scanResult;
    }

    public void prepare() {
        scanResult.setValue(new ScanResult(0L, false));
    }

    public void startScan(Folder folder, long sinceSeconds, boolean recursive) {
        Thread old = scanThread;
        if (old != null) {
            old.interrupt();
        }
        Thread thread = new Thread(() -> {
            long[] total = {0L};
            for (Object o : folder.items) {
                if (o instanceof FileItem && ((FileItem) o).getPath() != null) {
                    count(new File(((FileItem) o).getPath()), sinceSeconds * 1000L, recursive, total);
                }
            }
            if (!Thread.currentThread().isInterrupted()) {
                scanResult.postValue(new ScanResult(total[0], true));
            }
        }, "ScanViewModel");
        scanThread = thread;
        thread.start();
    }

    private void count(File file, long sinceMillis, boolean recursive, long[] total) {
        if (Thread.currentThread().isInterrupted()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                if (!child.isDirectory() || recursive) {
                    count(child, sinceMillis, recursive, total);
                }
            }
            scanResult.postValue(new ScanResult(total[0], false));
        } else if (file.lastModified() >= sinceMillis) {
            total[0] += file.length();
        }
    }

    @Override
    protected void onCleared() {
        Thread thread = scanThread;
        if (thread != null) {
            thread.interrupt();
        }
    }
}
