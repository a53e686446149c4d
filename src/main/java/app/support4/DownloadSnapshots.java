/*
 * Runs pre-start checks for a download and, when one fires, posts a MessageSnapshot to the shared
 * SnapshotChannelHolder.instance channel and returns true; otherwise it returns false and posts
 * nothing. rejectConflictingTask scans the helper's store of task runners under its lock for
 * another live task using the same temp path. notifyCompletedIfExists reports a completed download
 * when a file already exists at the path. notifyWarnIfNeeded posts a warn snapshot with the
 * model's current progress when the helper says that task is already running.
 */
package app.support4;

import android.content.Context;
import android.util.SparseArray;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import app.holder.TaskHelper;
import errors.DuplicatePathException;
import snapshot.SnapshotChannel;
import snapshot.SnapshotChannelHolder;
import task.TaskRunner;

import java.io.File;

public abstract class DownloadSnapshots {
    //  ----------------------- pending check ------------------------

    public static boolean rejectConflictingTask(int downloadId, long checkLength,
                                                String path, String targetFilePath, TaskHelper downloadHelper) {
        // Zero is the "no conflict found" sentinel; any nonzero id found in the scan triggers the
        // error below.
        int conflictTaskId = 0;

        // Without both paths there is nothing to compare, so the scan is skipped and the method
        // returns false.
        if (targetFilePath != null && path != null) {
            androidx.media3.session.m3_2 dataHolder = (androidx.media3.session.m3_2) downloadHelper.store;
            // Holding the store's monitor for the whole scan means the size and each valueAt index
            // are read under a single lock.
            synchronized (dataHolder) {
                int size = ((SparseArray) dataHolder.c).size();
                for (int index = 0; index < size; index++) {
                    TaskRunner runner = (TaskRunner) ((SparseArray) dataHolder.c).valueAt(index);
                    // Only live runners can conflict; null or finished entries are passed over.
                    if (runner != null && runner.isAlive()) {
                        // The task's own runner is skipped, so a task never conflicts with itself.
                        if (runner.model.getId() == downloadId) {
                            continue;
                        }

                        // The first live runner with an equal temp path wins. Example: tasks 5 and
                        // 7 both write X.temp; checking task 7 stops at task 5 and posts the error
                        // under id 7.
                        if (path.equals(runner.model.getTempFilePath())) {
                            conflictTaskId = runner.model.getId();
                            break;
                        }
                    }
                }
            }
        }

        if (conflictTaskId != 0) {
            SnapshotChannel channel = SnapshotChannelHolder.instance;
            DuplicatePathException error = new DuplicatePathException(
                    "There is an another running task(" + conflictTaskId
                            + ") with the same downloading path(" + path
                            + "), because of they are with the same target-file-path(" + targetFilePath
                            + "), so if the current task is started, the path of the file is sure to be written by multiple tasks, it is wrong, then you receive this exception to avoid such conflict.");
            // Lengths above Integer.MAX_VALUE need the Large snapshot with a long; smaller ones
            // fit the Small snapshot after the int cast (the served taker picks it).
            channel.post(MessageSnapshotTaker.catchException(downloadId, checkLength, error));
            // True tells the caller an error snapshot for downloadId has already been posted.
            return true;
        }

        return false;
    }

    public static Context appContext;

    // ----------------------- snapshot enqueue ----------------


    public static boolean notifyCompletedIfExists(int downloadId, final String path,
                                                  boolean sofarBigger2GB, boolean flowDirectly) {
        // Runs only when sofarBigger2GB is false and a path is given; a missing file falls through
        // to false.
        if (!sofarBigger2GB && path != null) {
            File file = new File(path);
            if (file.exists()) {
                final long total = file.length();

                // Example: a 3,000,000,000-byte file exceeds 2,147,483,647 and gets a Large
                // snapshot carrying the long total.
                // The served taker reads the file's length and picks the snapshot the same way.
                MessageSnapshot completedSnapshot = MessageSnapshotTaker.catchCanReusedOldFile(downloadId, file, flowDirectly);
                // Posted right away, so listeners see the completion before this method returns
                // true.
                SnapshotChannelHolder.instance.post(completedSnapshot);
                return true;
            }
        }
        return false;
    }

    public static boolean notifyWarnIfNeeded(final int downloadId, final FileDownloadModel model,
                                             final TaskHelper downloadHelper, boolean flowDirectly) {
        if (downloadHelper.isTaskRunning(model)) {

            // Progress is read once at check time; the warn snapshot carries these values, not
            // later ones.
            final long sofarBytes = model.getSoFar();
            final long totalByte = model.getTotal();

            MessageSnapshot warnSnapshot = MessageSnapshotTaker.catchWarn(downloadId, sofarBytes, totalByte, flowDirectly);
            SnapshotChannelHolder.instance.post(warnSnapshot);
            return true;
        }
        return false;
    }

}
