/*
 * Deletes the files of one request (type 100) on a thread pool, one DeleteFileTask per file and
 * per folder, and shows the progress in one notification. The request carries, under
 * "filePathList", the key of a FilesList in ParcelableCache, and may carry one more path under
 * "filePath". Files go first; folders follow deepest first, so each is empty by the time it is
 * deleted. The tasks report into this job's counters; paths that could not be deleted are kept in
 * failures. The result tells under "succeed" whether everything went.
 */
package app.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ParcelUuid;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.event.FileDeletedEvent;
import app.filechange.ActionDispatcher;
import cn.talbetor.model.FilesList;

public final class DeleteJob extends NotifierBase {
    public final int notificationId = IdGenerator.nextInt();
    /**
     * Media scans queued by the tasks carry this tag, so their results can be told from others.
     */
    public final String eventTag = UUID.randomUUID().toString();
    public long lastNotifyTime;
    public int progress;
    public String title;
    public Bitmap largeIcon;

    public long totalBytes;
    public int totalEntries;
    public final AtomicLong deletedBytes = new AtomicLong();
    public final AtomicInteger deletedFiles = new AtomicInteger();
    public final AtomicInteger deletedDirs = new AtomicInteger();
    public final AtomicInteger failedFiles = new AtomicInteger();
    public final AtomicInteger failedDirs = new AtomicInteger();
    public final ConcurrentHashMap<String, String> failures = new ConcurrentHashMap<>();

    @Override
    public Bundle execute(Context context, Request request) {
        Bundle args = request.extras;
        ArrayList<String> paths = new ArrayList<>();
        ParcelUuid listKey = args == null ? null : (ParcelUuid) args.getParcelable("filePathList");
        if (listKey != null) {
            ParcelableCache.getInstance();
            FilesList list = (FilesList) ParcelableCache.take(listKey.getUuid());
            if (list != null && list.fileNames != null) {
                for (Object name : list.fileNames) {
                    paths.add(String.valueOf(name));
                }
            }
        }
        String singlePath = args == null ? null : args.getString("filePath");
        if (singlePath != null) {
            paths.add(singlePath);
        }
        if (this.title == null) {
            this.title = context.getString(R.string.delete);
        }

        // Files in walk order, folders with the deepest last so the reverse walk empties them first.
        ArrayList<File> files = new ArrayList<>();
        ArrayList<File> dirs = new ArrayList<>();
        ArrayDeque<File> pending = new ArrayDeque<>();
        for (String path : paths) {
            pending.add(new File(path));
        }
        while (!pending.isEmpty()) {
            File file = pending.poll();
            if (file.isDirectory()) {
                dirs.add(file);
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        pending.add(child);
                    }
                }
            } else if (file.exists()) {
                files.add(file);
                this.totalBytes += file.length();
            }
        }
        this.totalEntries = files.size() + dirs.size();
        this.lastNotifyTime = System.currentTimeMillis();
        showProgress(context, this.notificationId, this.title, "", -1, getLargeIcon(context), R.drawable.ic_notification_delete, null);

        int threads = Math.max(1, Math.min(4, Runtime.getRuntime().availableProcessors()));
        ExecutorService fileExecutor = Executors.newFixedThreadPool(threads);
        for (File file : files) {
            fileExecutor.execute(new DeleteFileTask(this, file, context, 1));
        }
        awaitAll(fileExecutor);
        // A folder can only go once its children are gone, so folders are deleted one at a time,
        // deepest first.
        ExecutorService dirExecutor = Executors.newSingleThreadExecutor();
        for (int i = dirs.size() - 1; i >= 0; i--) {
            dirExecutor.execute(new DeleteFileTask(this, dirs.get(i), context, 0));
        }
        awaitAll(dirExecutor);

        this.progress = computeProgress();
        boolean success = this.failedFiles.get() == 0 && this.failedDirs.get() == 0;
        String doneTitle = this.title + (success ? " \u2705" : " \u274C");
        showProgress(context, this.notificationId, doneTitle, paths.isEmpty() ? "" : paths.get(0), this.progress, getLargeIcon(context), R.drawable.ic_notification_delete, null);
        scheduleCancel(this.notificationId, 3000L, context);

        // The delete dialog reads "succeed" and "path".
        Bundle result = new Bundle();
        result.putBoolean("succeed", success);
        // "path" is the folder of the single "filePath", so that folder can be refreshed.
        if (singlePath != null) {
            result.putString("path", new File(singlePath).getParent());
        }
        return result;
    }

    private static void awaitAll(ExecutorService executor) {
        executor.shutdown();
        try {
            while (!executor.awaitTermination(1L, TimeUnit.SECONDS)) {
                // Keeps waiting; the tasks update the notification meanwhile.
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Percent done, 0 to 100: by bytes when the files have a size, else by entries. With nothing
     * to delete it is 100.
     */
    public int computeProgress() {
        if (this.totalBytes > 0) {
            return (int) (this.deletedBytes.get() * 100L / this.totalBytes);
        }
        if (this.totalEntries > 0) {
            return (this.deletedFiles.get() + this.deletedDirs.get()) * 100 / this.totalEntries;
        }
        return 100;
    }

    /**
     * Shows or updates the job's notification; a progress of -1 shows an indeterminate bar.
     */
    public void showProgress(Context context, int notifyId, String title, String content, int progress, Bitmap largeIcon, int smallIconId, ArrayList buttons) {
        showBuilder(context, notifyId, buildNotification(context, title, content, Math.max(progress, 0), largeIcon, smallIconId, progress < 0, buttons));
    }

    /**
     * The app icon, decoded once and reused for every update.
     */
    public Bitmap getLargeIcon(Context context) {
        if (this.largeIcon == null) {
            this.largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }
        return this.largeIcon;
    }

    /**
     * Tells the app that a path is gone; null is ignored.
     */
    public static void onDeleted(String path) {
        if (path != null) {
            FileDeletedEvent event = new FileDeletedEvent();
            event.path = path;
            ActionDispatcher.getInstance().sendResult(event);
        }
    }
}
