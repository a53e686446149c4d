/*
 * The storage cleaner screen's view model (com.tellevo.file.fragment.CleanerFragment). A plain
 * stand-in for its scanning engine: a folder or path scan walks the files and reports their count and
 * size; the other results (type sizes, charts, app caches, rule matches) are the screen's live data,
 * which this stand-in leaves empty.
 */
package cleaner;

import android.app.Activity;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.IFilesList;

import com.github.mikephil.charting.data.PieData;
import com.tellevo.file.file.FileCollector;
import com.tellevo.file.file.FolderNode;

import entity.ScanProgress;

import files.FileInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CleanerViewModel extends ViewModel {

    /** Told when the scan of one root (its path or document id) has ended. */
    public interface ScanCallback {
        void onFinished(String id);
    }

    /** Counts and sizes of the scanned storage by kind of file, for the screen's texts and pie chart. */
    public static final class StorageInfo {
        public long free;
        public long used;
        public long usedSize;
        public long image;
        public long imageSize;
        public long video;
        public long videoSize;
        public long audio;
        public long audioSize;
        public long zip;
        public long zipSize;
        public long doc;
        public long docSize;
        public long apk;
        public long apkSize;
        public long other;
        public long otherSize;
        public long cache;
        public long cacheSize;
        public long totalSize;
        public boolean hasPie;
    }

    /** The scan of Android/data or Android/obb: its progress and its chart. */
    public static final class ScanResult {
        public ScanProgress progress;
        public PieData pieData;
    }

    public final MutableLiveData<ScanProgress> scanProgress = new MutableLiveData<>();
    public final MutableLiveData<StorageInfo> storageInfo = new MutableLiveData<>();
    public final MutableLiveData<IFilesList> appCacheList = new MutableLiveData<>();
    public final MutableLiveData<IFilesList> ruleMatched = new MutableLiveData<>();
    public final MutableLiveData<IFilesList> rulePending = new MutableLiveData<>();
    public final MutableLiveData<IFilesList> ruleSummary = new MutableLiveData<>();
    public final MutableLiveData<FileCollector> storageSunburst = new MutableLiveData<>();
    public final MutableLiveData<FolderNode> sunburstData = new MutableLiveData<>();
    public final MutableLiveData<FolderNode> sunburstObb = new MutableLiveData<>();
    public final MutableLiveData<ScanResult> dataScanResult = new MutableLiveData<>();
    public final MutableLiveData<ScanResult> obbScanResult = new MutableLiveData<>();
    public final MutableLiveData<Map<Integer, List<FileInfo>>> typedFiles = new MutableLiveData<>();

    private volatile boolean released;

    public void init() {
        released = false;
    }

    public void release() {
        released = true;
    }

    /** Scans the folder's items (files changed after {@code since}, in seconds, are not told apart here). */
    public void scanFolder(Folder folder, long since, boolean recursive) {
        new Thread(() -> {
            ScanProgress progress = new ScanProgress();
            if (folder.items != null) {
                for (Object o : folder.items) {
                    String path = o instanceof FileItem ? ((FileItem) o).getAbsPath() : null;
                    if (path != null) {
                        walk(new File(path), progress, recursive, null);
                    }
                }
            }
            progress.finished = true;
            scanProgress.postValue(progress);
        }).start();
    }

    /** Walks the path and tells the observer the growing count, then completes. */
    public void scanPath(String path, Observer<ScanProgress> observer) {
        new Thread(() -> {
            observer.onSubscribe(Disposable.empty());
            try {
                ScanProgress progress = new ScanProgress();
                walk(new File(path), progress, true, observer);
                progress.finished = true;
                observer.onNext(progress);
                observer.onComplete();
            } catch (RuntimeException e) {
                observer.onError(e);
            }
        }).start();
    }

    /** Android/data or Android/obb without SAF: nothing this stand-in can read, so the result is an empty, finished scan. */
    public void scanWithoutSaf(boolean data) {
        ScanResult result = new ScanResult();
        result.progress = new ScanProgress(0, 0, 0, true);
        (data ? dataScanResult : obbScanResult).postValue(result);
    }

    /** A SAF tree (primary:Android/data or primary:Android/obb): reported as an empty, finished scan. */
    public void scanSafTree(String documentId) {
        ScanResult result = new ScanResult();
        result.progress = new ScanProgress(0, 0, 0, true);
        (documentId.endsWith("obb") ? obbScanResult : dataScanResult).postValue(result);
    }

    /** Hands each document Uri to the observer, then completes. */
    public void scanDocuments(Activity activity, List<Uri> uris, Observer<Uri> observer) {
        observer.onSubscribe(Disposable.empty());
        for (Uri uri : uris) {
            observer.onNext(uri);
        }
        observer.onComplete();
    }

    private void walk(File file, ScanProgress progress, boolean recursive, Observer<ScanProgress> observer) {
        if (released) {
            return;
        }
        if (file.isDirectory()) {
            progress.folderCount++;
            File[] children = file.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                if (child.isDirectory() && !recursive) {
                    continue;
                }
                walk(child, progress, recursive, observer);
            }
        } else if (file.exists()) {
            progress.count++;
            progress.size += file.length();
            if (observer != null) {
                observer.onNext(progress);
            }
        }
    }
}
