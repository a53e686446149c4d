/*
 * Collects the size of the files a copy is about to copy: while the scanner walks the sources the
 * copy notification shows the running count and size, and the final total goes to the task's
 * preCalcSize. A cancelled copy cancels the scan. kind 3 is the single-target copy, kind 2 the
 * copy of a list; it selects the log tag.
 */
package app.playback;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.util.Log;

import app.fileops.CopyTask;

import cn.talbetor.common.FileScanner;
import cn.talbetor.common.ScanCallback;

import com.tellevo.file.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScanProgressCallback implements ScanCallback {
    public final CopyTask task;
    public final Context context;
    public final int notificationId;
    public final String actionName;
    public final int sourceCount;
    public final Bitmap largeIcon;
    public final FileScanner scanner;
    public final int kind;

    public ScanProgressCallback(CopyTask task, Context context, int notificationId, String actionName,
            int sourceCount, Bitmap largeIcon, FileScanner scanner, int kind) {
        this.task = task;
        this.context = context;
        this.notificationId = notificationId;
        this.actionName = actionName;
        this.sourceCount = sourceCount;
        this.largeIcon = largeIcon;
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void onProgress(int fileCount, long size, int dirCount) {
        if (task.cancelled) {
            scanner.cancel();
            return;
        }
        String message = actionName + " (" + sourceCount + "): " + fileCount + ", "
                + Formatter.formatFileSize(context, size);
        task.notifyWithBitmap(context, notificationId, message, 0, largeIcon, R.drawable.ic_notification_copy, null);
    }

    @Override
    public void onFilesCollected(List files, HashMap dirFiles, ArrayList dirApp, List dirInThread,
            List dirEmpty, long totalSize, long latestModified) {
        task.preCalcSize = totalSize;
        Log.i(kind == 3 ? "cpSingleGreen" : "cpGreen", "scanned " + files.size() + " files, " + totalSize + " bytes");
    }
}
