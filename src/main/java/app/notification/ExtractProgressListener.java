package app.notification;

import android.content.Context;

import com.tellevo.file.R;
import com.tellevo.file.file.ArchiveFile;

import java.util.List;

/**
 * Serves two roles, picked by the constructor. For an extract-all task it takes the extractor's
 * progress callbacks, keeps the task's progress and updates its notification at most every
 * 125 ms. For the image viewer's options dialog it holds the viewer's path list, the position of
 * the shown image and the views that show the position.
 */
public final class ExtractProgressListener implements ArchiveFile.ExtractListener, com.tellevo.file.file.ExtractListener {
    public final ExtractAllTask task;
    public final String uuidForPwdWrong;
    public final Context context;
    public final int notificationId;
    public final String title;
    public final String name;

    public final List paths;
    public final Object activity;
    public final int position;
    public final Object viewPager;
    public final Object indicatorView;
    public final Object pageText;

    public ExtractProgressListener(ExtractAllTask task, String uuidForPwdWrong, Context context, int notificationId, String title, String name) {
        this.task = task;
        this.uuidForPwdWrong = uuidForPwdWrong;
        this.context = context;
        this.notificationId = notificationId;
        this.title = title;
        this.name = name;
        this.paths = null;
        this.activity = null;
        this.position = 0;
        this.viewPager = null;
        this.indicatorView = null;
        this.pageText = null;
    }

    public ExtractProgressListener(List paths, Object activity, int position, Object viewPager, Object indicatorView, Object pageText) {
        this.task = null;
        this.uuidForPwdWrong = null;
        this.context = null;
        this.notificationId = 0;
        this.title = null;
        this.name = null;
        this.paths = paths;
        this.activity = activity;
        this.position = position;
        this.viewPager = viewPager;
        this.indicatorView = indicatorView;
        this.pageText = pageText;
    }

    /**
     * progress is the percentage done, entry the entry being written.
     */
    @Override
    public void extracting(float progress, String entry) {
        ExtractAllTask task = this.task;
        if (task == null) {
            return;
        }
        task.progress = (int) progress;
        long now = System.currentTimeMillis();
        if (now - task.lastNotifyTime > 125L) {
            task.buildAndShow(this.context, this.notificationId, this.title + " " + this.name, entry, task.progress, R.drawable.ic_notification_unarchive, false, null);
            task.lastNotifyTime = now;
        }
    }

    /** The same progress as ZipUtils reports it. */
    @Override
    public void onProgress(float progress, String fileName) {
        extracting(progress, fileName);
    }
}
