/*
 * Progress of a single-file copy on the owning CopyTask's notification: the same reporting as
 * app.fileops.ProgressCallback, which it hands every event to, with a failure log of its own that
 * nothing reads.
 */
package progress;

import android.content.Context;
import android.graphics.Bitmap;

import app.fileops.CopyTask;
import app.fileops.ProgressCallback;

import cn.talbetor.common.FileEventListener;

import java.util.concurrent.atomic.AtomicLong;

public final class MessageAddress implements FileEventListener {
    public final ProgressCallback callback;

    public MessageAddress(CopyTask owner, AtomicLong fileCount, AtomicLong byteCount, String label, long startTime, String title, int totalSteps, Context context, int notificationId, Bitmap icon) {
        this.callback = new ProgressCallback(owner, fileCount, byteCount, label, startTime, title, totalSteps, context, notificationId, icon, new StringBuilder());
    }

    @Override
    public void onEntry(String path, String fileName, String mime) {
        callback.onEntry(path, fileName, mime);
    }

    @Override
    public void onSize(String path, long size) {
        callback.onSize(path, size);
    }

    @Override
    public void mkdir() {
        callback.mkdir();
    }
}
