/*
 * Deletes one file or directory entry for a FileDeleteTask2 run, which owns the shared counters,
 * failure map and notification state this task updates. When the delete succeeds, it counts the
 * entry and tells ActionDispatcher that the parent folder changed. It also reports the path
 * through FileDeleteTask2.notifyFileDeleted, rescans media if a .nomedia marker was removed, and
 * refreshes the progress notification at most every 125 ms. When the delete fails, it records the
 * path only if the entry still exists.
 */
package app.fileops;

import dramerex.g_2;

import android.content.Context;
import android.util.Log;

import app.filechange.ActionDispatcher;
import app.filechange.FileLink;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.R;

import java.io.File;

public final class FileDeleteTask implements Runnable {
    public final FileDeleteTask2 owner;
    public final File file;
    public final Context context;
    /**
     * Zero marks a directory entry, counted in completedDirs and, on failure, in retryCount; any
     * other value is treated as a regular file whose size goes into bytesDone and whose failure
     * goes into skippedCount.
     */
    public final int mode;

    public FileDeleteTask(FileDeleteTask2 owner, File file, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.file = file;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // directory entry

                if (this.file.delete()) {
                    String filePath = this.file.getAbsolutePath();
                    owner.completedDirs.incrementAndGet();
                    String parent = this.file.getParent();


                    // Tells listeners that the parent folder changed; name carries the owner's
                    // root path, and one event is sent for each entry that is actually deleted.
                    FileLink event = new FileLink(0);
                    event.path = parent;
                    event.name = owner.rootPath;
                    ActionDispatcher.getInstance().sendResult(event);
                    FileDeleteTask2.notifyFileDeleted(filePath);


                    // Removing a .nomedia marker changes what the media scanner should index, so
                    // the parent folder is rescanned.
                    if (".nomedia".equals(this.file.getName())) {
                        DeviceUtils.scanMediaPaths(context, new String[]{parent});
                    }

                    // throttle progress notification updates
                    long n = System.currentTimeMillis();
                    // Throttles notification updates: with lastNotifyTime at 1000 and the clock at
                    // 1100 nothing is posted, while at 1126 the progress is recomputed and posted.
                    // The new stamp is taken after the build, so build time does not count toward
                    // the next interval.
                    if (n - owner.lastNotifyTime > 125L) {
                        owner.progress = owner.computeProgress();
                        owner.buildNotification(context,
                                owner.notificationId,
                                owner.deleteLabel + " " + this.file.getName(),
                                g_2.l("", filePath),
                                owner.progress,
                                owner.getIcon(this.context),
                                R.drawable.ic_notification_delete,
                                null);

                        owner.lastNotifyTime = System.currentTimeMillis();
                    }
                } else if (this.file.exists()) {
                    String absolutePath = this.file.getAbsolutePath();
                    Log.e("j", "delete dir failed: " + absolutePath);
                    owner.failedPaths.put(absolutePath + " canWrite:" + this.file.canWrite(), "");
                    owner.retryCount.incrementAndGet();
                }
                return;
            default:
                // regular file

                long length = this.file.length();


                if (this.file.delete()) {
                    String filePath = this.file.getAbsolutePath();
                    owner.bytesDone.addAndGet(length);
                    owner.completedFiles.incrementAndGet();
                    String parent = this.file.getParent();


                    FileLink event = new FileLink(0);
                    event.path = parent;
                    event.name = owner.rootPath;
                    ActionDispatcher.getInstance().sendResult(event);
                    FileDeleteTask2.notifyFileDeleted(filePath);


                    if (".nomedia".equals(this.file.getName())) {
                        DeviceUtils.scanMediaPaths(context, new String[]{parent});
                    }

                    // throttle progress notification updates
                    long n = System.currentTimeMillis();
                    if (n - owner.lastNotifyTime > 125L) {
                        owner.progress = owner.computeProgress();
                        owner.buildNotification(context,
                                owner.notificationId,
                                owner.deleteLabel + " " + this.file.getName(),
                                g_2.l("", filePath),
                                owner.progress,
                                owner.getIcon(this.context),
                                R.drawable.ic_notification_delete,
                                null);

                        owner.lastNotifyTime = System.currentTimeMillis();
                    }
                } else if (this.file.exists()) {
                    String absolutePath = this.file.getAbsolutePath();
                    Log.e("j", "delete failed: " + absolutePath);
                    owner.failedPaths.put(absolutePath + " canWrite:" + this.file.canWrite(), "");
                    owner.skippedCount.incrementAndGet();
                }


        }

    }

}
