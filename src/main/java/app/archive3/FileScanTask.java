/*
 * Scans the paths given at construction on a worker thread and counts directories, files, hidden
 * entries, the total size of files and the newest modification time, handling each path once. A
 * snapshot is published roughly every 200 ms. A final snapshot marked done is published at the
 * end, even after cancellation. onProgressUpdate forwards each snapshot to the listener on the UI
 * thread.
 */
package app.archive3;

import android.os.AsyncTask;

import cn.talbetor.common.CursorBase;
import cn.talbetor.common.FileIterator;

import com.tellevo.file.file.DirInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 扫描文件任务
 */
public class FileScanTask extends AsyncTask<List<File>, DirInfo, DirInfo> {
    
    /**
     * Paths of the roots to scan, turned into the cursor that doInBackground iterates (the cursor
     * makes each path a File).
     */
    public final ArrayList<String> files;
    /**
     * Set false when a scan starts and true just before the final snapshot is published. It is
     * written on the worker thread.
     */
    public boolean done = false;
    /**
     * May be null. It is read only on the UI thread, inside onProgressUpdate.
     */
    public ScanListener listener;
    
    public FileScanTask(ArrayList<String> files) {
        this.files = files;
    }
    
    @Override
    public final DirInfo doInBackground(List<File>... lists) {
        DirInfo rst = new DirInfo();
        // With no paths, the empty DirInfo is returned without publishing, so the listener gets no
        // done callback.
        if (files == null || files.isEmpty()) {
            return rst;
        }
        
        long start = System.currentTimeMillis();
        
        CursorBase list = CursorBase.fromList(files);
        done = false;
        // 循环遍历我们传入的内容
        // 该HashSet持有所有遍历过的文件的路径，用来判断某个文件是否已经遍历过了。
        HashSet<String> alreadyScanned = new HashSet<String>(2048);
        FileIterator iterator = (FileIterator) list;
        
        long scanFileSize = 0;
        long fileCount = 0;
        long dirCount = 0;
        long hiddenCount = 0;
        long newest = 0L;
        while (iterator.hasNext()) {
            File f = (File) iterator.next();
            if (f == null) {
                continue;
            }
            String path = f.getAbsolutePath();
    
            newest = Math.max(newest, f.lastModified());
            // newest is updated before this check, so a repeated path still counts toward it but
            // toward nothing else.
            if (alreadyScanned.contains(path)) {
                continue;
            }
            
            alreadyScanned.add(path);
            
            if (f.isDirectory()) {
                dirCount++;
            } else {
                scanFileSize += f.length();
                fileCount++;
            }
            // 路径是隐藏文件
            if (f.isHidden()) {
                // Checked apart from the directory test, so a hidden directory counts in both
                // dirCount and hiddenCount.
                hiddenCount++;
            }
            
            // 每个一段时间，发布当前进度。
            long now = System.currentTimeMillis();
            // With start at 1000 ms, an entry at 1250 ms publishes and moves start to 1250, so the
            // next snapshot needs a time past 1450.
            if (now - start > 200) {
                // A fresh DirInfo object is filled and published on every interim update.
                rst = new DirInfo();
                rst.dirCount = dirCount;
                rst.fileCount = fileCount;
                rst.hiddenCount = hiddenCount;
                rst.totalSize = scanFileSize;
                rst.lastModified = newest;
                publishProgress(rst);
                start = now;
            }
            
            // 任务要求停止，直接退出
            if (isCancelled()) {
                break;
            }
        }
        // Built and published even after cancellation. onProgressUpdate reports the done flag of
        // the object it gets, so an update queued earlier still reports false.
        rst = new DirInfo(dirCount, fileCount, hiddenCount, scanFileSize, newest, true);
        done = true;
        publishProgress(rst);
        alreadyScanned.clear();
        return rst;
    }
    
    @Override
    public final void onCancelled(DirInfo result) {
        super.onCancelled(result);
    }
    
    @Override
    public final void onProgressUpdate(DirInfo... values) {
        super.onProgressUpdate(values);
        final ScanListener l = this.listener;
        if (l != null) {
            // Only the first value is read; every publishProgress call here passes exactly one.
            DirInfo info = values[0];
            l.onScanProgress(
                    info.dirCount, info.fileCount,
                    info.hiddenCount, info.totalSize,
                    info.lastModified, info.done
            );
        }
    }
    
    @Override
    public final void onCancelled() {
        super.onCancelled();
    }
}
