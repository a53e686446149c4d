package com.tellevo.file;

import app.ui.FilePreviewRunnable;

/**
 * The owner of a file-by-file dialog walk (the preview dialog or the batch dialog in target, the
 * folder panel it works in): the steps and buttons of the walk reach the dialog and panel through
 * it. Run on the UI thread, it takes the walk's first step (FilePreviewRunnable kind 0) with the
 * path prefix.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object panel;
    public final String path;

    public TaskRunnable(Object target, Object panel, String path) {
        this.target = target;
        this.panel = panel;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new FilePreviewRunnable(this, this.path, 0).run();
    }
}
