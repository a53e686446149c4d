/*
 * The property dialog's name for the fast folder scan, com.tellevo.file.fragment.x.FastVisit4Scan:
 * the scan walks the paths on its pool and reports to callback (read at each report, so it may be
 * set after construction); getSummary is the scan's summary by file kind.
 */
package util;

import com.tellevo.file.fragment.x.FastVisit4Scan;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FastFolderCalculator {
    public Callback callback;
    private final FastVisit4Scan scan;

    public FastFolderCalculator(List<String> paths, Callback callback, boolean recursive) {
        this.callback = callback;
        this.scan = new FastVisit4Scan(paths, new FastVisit4Scan.WalkListener() {
            @Override
            public void onFile(String name, int dirCount, int fileCount, long size) {
                Callback c = FastFolderCalculator.this.callback;
                if (c != null) {
                    c.onProgress(name, dirCount, fileCount, size);
                }
            }

            @Override
            public void onResult(List<? extends File> files, Map<String, ? extends List<File>> dirFileMap,
                                 List<String> dirList, List<String> dirList2, List<String> dirEmpty,
                                 long totalSize, long lastModified, long used) {
                Callback c = FastFolderCalculator.this.callback;
                if (c != null) {
                    c.onFinished(files, dirFileMap, dirList, dirList2, dirEmpty, totalSize, lastModified, used);
                }
            }
        }, recursive);
    }

    public void start(boolean sync) {
        scan.start(sync);
    }

    public void cancel() {
        scan.cancel();
    }

    public String getSummary() {
        return scan.buildSummary();
    }

    public interface Callback {
        void onProgress(String file, int dirCount, int fileCount, long currentSize);

        void onFinished(List<? extends File> files, Map<String, ? extends List<File>> dirFileMap,
                        List<String> dirList, List<String> dirList2, List<String> dirEmpty,
                        long totalSize, long lastModified, long used);
    }
}
