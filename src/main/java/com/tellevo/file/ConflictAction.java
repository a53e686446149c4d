package com.tellevo.file;

import android.view.View;

import app.folder.ops.TaskRunnable;

/**
 * The "all" button of the file-queue fragment's conflict prompt: on a click it runs the queue's
 * finishing step (TaskRunnable kind 22: record the current file and every file after it, then
 * close the fragment) for target, the FileQueueFragment.
 */
public final class ConflictAction implements View.OnClickListener {
    public final Object target;

    public ConflictAction(Object target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        new TaskRunnable(22, this, view).run();
    }
}
