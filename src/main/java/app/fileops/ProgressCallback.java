/*
 * Listens to file events from a copy and turns them into throttled progress notifications on its
 * CopyTask. Failures go into a shared log, and each size event counts one file and its bytes in
 * the shared counters. At most every 125 ms it posts speed, bytes and progress through the owner.
 * It uses the owner's startTime as the time of the last refresh and the owner's fileCount as a
 * spinner frame index.
 */
package app.fileops;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import dramerex.g_2;

import cn.talbetor.common.FileEventListener;

import com.tellevo.file.R;

import app.core.FileUtil2;

import java.util.concurrent.atomic.AtomicLong;

import strings.TextFormat;
import app.notification.NotificationHelper;

public final class ProgressCallback implements FileEventListener {
    public final CopyTask owner;
    public final AtomicLong fileCount;
    public final AtomicLong byteCount;
    public final long startTime;
    public final String title;
    public final int totalSteps;
    public final Context context;
    public final int notificationId;
    public final Bitmap icon;
    public final StringBuilder log;

    public ProgressCallback(CopyTask owner, AtomicLong fileCount, AtomicLong byteCount, String label, long startTime, String title, int totalSteps, Context context, int notificationId, Bitmap icon, StringBuilder log) {
        this.owner = owner;
        this.fileCount = fileCount;
        this.byteCount = byteCount;
        this.startTime = startTime;
        this.title = title;
        this.totalSteps = totalSteps;
        this.context = context;
        this.notificationId = notificationId;
        this.icon = icon;
        this.log = log;
    }

    @Override
    public final void onEntry(String source, String target, String reason) {
        this.log.append("copy failed:").append(source).append("\n");
        StringBuilder builder1 = new StringBuilder("copyFailed: ");
        g_2.w(builder1, source, " >> ", target, " ");
        Log.i("cpGreen", builder1.append(reason).toString());
    }

    @Override
    public final void mkdir() {
    }

    @Override
    public final void onSize(String path, long size) {
        this.fileCount.incrementAndGet();
        // Every call counts a file, but only sizes of 1 or more add bytes or can refresh the
        // notification.
        if (size >= 1) {
            long addAndGet = this.byteCount.addAndGet(size);
            long now = System.currentTimeMillis();
            CopyTask copyTask = this.owner;
            // Refresh the notification at most every 125 ms
            if (now - copyTask.startTime > 125L) {
                // Speed is averaged since this callback's own start: 5,000,000 bytes after 2000 ms
                // shows the formatted size of 2,500,000 bytes, followed by /s.
                long elapsed = System.currentTimeMillis() - this.startTime;
                if (elapsed >= 1L) {
                    float bytes = (float) addAndGet;
                    String speedText = FileUtil2.formatFileSize((long) ((1000.0f * bytes) / ((float) elapsed))) + "/s";
                    // The frame index cycles from 0 to 7, so MOON_FRAMES needs eight entries.
                    int frame = copyTask.fileCount;
                    String frameSymbol = NotificationHelper.MOON_FRAMES[frame];
                    copyTask.fileCount = (frame + 1) % 8;
                    StringBuilder frameBuilder = TextFormat.newBuilder(frameSymbol);
                    g_2.w(frameBuilder, this.title, " ", speedText, " ");
                    String title1 = frameBuilder.append(FileUtil2.formatFileSize(addAndGet)).toString();
                    String displayPath = FileUtil2.toDisplayPath(path);
                    // Progress falls back to finished steps, so 3 of 12 gives 25 and totalSteps
                    // must be non-zero. Once preCalcSize and bytes are known, it is bytes over
                    // preCalcSize instead: 250 of 1000 gives 25.
                    int percent = (copyTask.copiedCount * 100) / this.totalSteps;
                    long preCalcSize = copyTask.preCalcSize;
                    int progress = percent;
                    if (preCalcSize > 0 && addAndGet > 0) {
                        progress = (int) ((bytes * 100.0f) / ((float) preCalcSize));
                    }
                    int iconRes = R.drawable.ic_notification_copy;
                    copyTask.notifyProgress(this.context, this.notificationId, title1, displayPath, progress, this.icon, iconRes, null);
                    // Restarting the owner's timer begins the next 125 ms window.
                    copyTask.startTime = System.currentTimeMillis();
                }
            }
        }
    }
}
