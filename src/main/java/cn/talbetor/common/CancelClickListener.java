/*
 * Size scan of a list of paths on the fast folder scan's pool (FastVisit4Scan), as the storage
 * screen's path scan and the copy's size count start it: callback (read at each report, so it may
 * be set after construction) hears of each file as the scan goes (onFile) and gets the result once
 * at the end (onResult); cancel stops the scan. With recursive, the files are also grouped under
 * each given folder. The fourth argument selects nothing: the scan has no setting for it.
 */
package cn.talbetor.common;

import com.tellevo.file.fragment.x.FastVisit4Scan;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CancelClickListener {
    public Callback callback;
    private final FastVisit4Scan scan;

    public CancelClickListener(List<String> paths, Callback callback, boolean recursive, boolean unused) {
        this.callback = callback;
        this.scan = new FastVisit4Scan(paths, new FastVisit4Scan.WalkListener() {
            @Override
            public void onFile(String name, int fileNum, int threadSize, long len) {
                Callback c = CancelClickListener.this.callback;
                if (c != null) {
                    c.onFile(name, fileNum, threadSize, len);
                }
            }

            @Override
            public void onResult(List<? extends File> files, Map<String, ? extends List<File>> dirFileMap,
                    List<String> dirList, List<String> dirList2, List<String> dirEmpty,
                    long totalSize, long lastModified, long used) {
                Callback c = CancelClickListener.this.callback;
                if (c != null) {
                    c.onResult(files, dirFileMap, dirList, dirList2, dirEmpty, totalSize, lastModified, used);
                }
            }
        }, recursive);
    }

    /** With sync, returns only when the scan has ended. */
    public void start(boolean sync) {
        scan.start(sync);
    }

    public void cancel() {
        scan.cancel();
    }

    public interface Callback {
        void onFile(String file, int dirNum, int fileNum, long size);

        void onResult(List<? extends File> files, Map<String, ? extends List<File>> dirFileMap,
                List<String> dirList, List<String> dirList2, List<String> dirEmpty,
                long totalFileSize, long lastModified, long used);
    }

    /** The callback under the name the copy's size count implements it by. */
    public interface ResultCallback extends Callback {
    }
}
