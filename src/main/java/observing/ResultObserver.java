/*
 * Observes a scan's live totals and hands them on to a scan listener (kind 2: the folder property
 * dialog watching StorageViewModel.recentFiles): each DirInfo posted is passed on as its folder,
 * file and hidden counts, total size, newest modification time and whether the scan is done.
 */
package observing;

import androidx.lifecycle.Observer;

import app.archive3.ScanListener;

import com.tellevo.file.file.DirInfo;

public final class ResultObserver implements Observer<Object> {
    public final int kind;
    public final Object listener;

    public ResultObserver(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object value) {
        DirInfo info = (DirInfo) value;
        ((ScanListener) listener).onScanProgress(info.dirCount, info.fileCount, info.hiddenCount,
                info.totalSize, info.lastModified, info.done);
    }
}
