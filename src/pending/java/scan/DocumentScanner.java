/*
 * The app-folder scanner's types as the cleaner's cache callback names them: the callback told of
 * the listed items, each item's progress, the aggregated folder figures and the end of the scan;
 * a scanned item (its path, size and last-modified time); and a folder's aggregated figures.
 */
package scan;

import android.net.Uri;

import cleaner.CleanerViewModel;

import cn.talbetor.greendao.FileItem;

import java.util.List;
import java.util.Map;

import scankey.ScanItemKey;

public final class DocumentScanner {
    private DocumentScanner() {
    }

    public interface Callback {
        void onListReady(List<ScanItem> items);

        void onItemProgress(ScanItem item, int bytes, int delta, long deltaBytes);

        void onAggregated(ScanSummary extra, Map<String, FolderStat> aggregated1, Map<String, FolderStat> aggregated2,
                Map<String, FolderStat> aggregated3, Map<String, FolderStat> aggregated4,
                Map<ScanItemKey, CleanerViewModel.ScanResult> aggregated5,
                Map<ScanItemKey, CleanerViewModel.ScanResult> aggregated6,
                Map<ScanItemKey, List<FileItem>> aggregated7);

        void onScanFinished(List<ScanItem> files, List<Uri> dirList, List<Uri> dirList2, List<ScanItem> folderList,
                List<ScanItem> folderList2, List<Uri> dirEmpty, ScanSummary aggregated,
                Map<String, FolderStat> aggregated1, Map<String, FolderStat> aggregated2,
                Map<String, FolderStat> aggregated3, Map<String, FolderStat> aggregated4, long aggregated8);
    }

    /** One scanned item: its path, size in bytes and last-modified time in milliseconds. */
    public static final class ScanItem {
        public String path;
        public long size;
        public long lastModified;
    }

    /** The aggregated figures of one folder; the callers only pass them on. */
    public static final class FolderStat {
    }
}
