/*
 * Deletes a single File and records the outcome in a shared DeleteJob, so many of these Runnables
 * can report into one job. On success it bumps the job's counters, queues a media scan of the
 * parent folder tagged with the job's eventTag, and calls DeleteJob.onDeleted. It also refreshes
 * the job's progress notification at most about every 125 ms. When a delete fails and the file
 * still exists, it records the path with its canWrite state in failures.
 */
package app.notification;

import com.tellevo.file.R;

import android.content.Context;
import android.util.Log;

import dramerex.LogBuilder;

import app.event.ComponentWrapper;
import app.event.MediaScanRequest;

import cn.talbetor.common.AndroidVersion;

import java.io.File;

public final class DeleteFileTask implements Runnable {
    public final int mode;
    public final DeleteJob owner;
    public final File file;
    public final Context context;

    /**
     * mode picks the branch in run; owner is shared with every other task of the same job.
     */
    public DeleteFileTask(DeleteJob owner, File file, Context context, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.file = file;
        this.context = context;
    }

    @Override
    public final void run() {
        File file = this.file;
        // mode 0 deletes a directory, any other mode a file
        switch (this.mode) {
            case 0: {
                // File.delete succeeds on a directory only when it is empty, so this branch counts
                // a directory only once its contents are already gone.
                boolean delete = file.delete();
                DeleteJob owner = this.owner;
                if (delete) {
                    String absolutePath = file.getAbsolutePath();
                    owner.deletedDirs.incrementAndGet();
                    String parent = file.getParent();
                    MediaScanRequest mediaScanRequest = new MediaScanRequest(0);
                    mediaScanRequest.path = parent;
                    mediaScanRequest.tag = owner.eventTag;
                    ComponentWrapper.getInstance().addItem(mediaScanRequest);
                    DeleteJob.onDeleted(absolutePath);
                    Context context = this.context;
                    // Deleting a .nomedia file also triggers a direct media scan of the parent
                    // folder.
                    if (".nomedia".equals(file.getName())) {
                        AndroidVersion.scanMedia(context, new String[] { parent });
                    }
                    // Throttles through the job's shared lastNotifyTime. With the last update at
                    // 1000 ms, a task finishing at 1100 skips the update, while one at 1130 shows
                    // it and moves the time to its own finish.
                    if (System.currentTimeMillis() - owner.lastNotifyTime > 125L) {
                        owner.progress = owner.computeProgress();
                        owner.showProgress(context, owner.notificationId, owner.title + " " + file.getName(), LogBuilder.concat("", absolutePath), owner.progress, owner.getLargeIcon(context),
                                R.drawable.ic_notification_delete, null);
                        owner.lastNotifyTime = System.currentTimeMillis();
                    }
                } else if (file.exists()) {
                    Log.e("j", "delete dir failed: " + file.getAbsolutePath());
                    owner.failures.put(file.getAbsolutePath() + " canWrite:" + file.canWrite(), "");
                    owner.failedDirs.incrementAndGet();
                }
                return;
            }
            default: {
                // The length is read before deleting because File.length returns 0 once the file
                // is gone; it is added to deletedBytes only if the delete succeeds.
                long length = file.length();
                boolean delete = file.delete();
                DeleteJob owner = this.owner;
                if (delete) {
                    String absolutePath = file.getAbsolutePath();
                    owner.deletedBytes.addAndGet(length);
                    owner.deletedFiles.incrementAndGet();
                    String parent = file.getParent();
                    MediaScanRequest mediaScanRequest = new MediaScanRequest(0);
                    mediaScanRequest.path = parent;
                    mediaScanRequest.tag = owner.eventTag;
                    ComponentWrapper.getInstance().addItem(mediaScanRequest);
                    DeleteJob.onDeleted(absolutePath);
                    Context context = this.context;
                    if (".nomedia".equals(file.getName())) {
                        AndroidVersion.scanMedia(context, new String[] { parent });
                    }
                    // Uses the same shared 125 ms throttle as the directory branch, so files and
                    // directories together share one update rate.
                    if (System.currentTimeMillis() - owner.lastNotifyTime > 125L) {
                        owner.progress = owner.computeProgress();
                        owner.showProgress(context, owner.notificationId, owner.title + " " + file.getName(), LogBuilder.concat("", absolutePath), owner.progress, owner.getLargeIcon(context),
                                R.drawable.ic_notification_delete, null);
                        owner.lastNotifyTime = System.currentTimeMillis();
                    }
                } else if (file.exists()) {
                    Log.e("j", "delete failed: " + file.getAbsolutePath());
                    owner.failures.put(file.getAbsolutePath() + " canWrite:" + file.canWrite(), "");
                    owner.failedFiles.incrementAndGet();
                }
                return;
            }
        }
    }
}
