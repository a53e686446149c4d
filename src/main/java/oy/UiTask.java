/*
 * A task run on its own thread, told apart by kind. Kind 16 runs the file search walk that
 * FilterResultCallback set up on AllFilesFilterActivity (searchTask, whose FileSearchFilter
 * callback receives the batches), waiting on this thread until the walk is done. Kind 18 is
 * TransparentAct's load of its saved folders, which app.listener.TaskRunnable kind 19 does.
 */
package oy;

import cn.talbetor.common.FastFileVisitor;

import com.tellevo.file.activity.AllFilesFilterActivity;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                FastFileVisitor searchTask = ((AllFilesFilterActivity) this.target).searchTask;
                if (searchTask != null) {
                    searchTask.scan(true);
                }
                return;
            }
            case 18:
                new app.listener.TaskRunnable(19, this.target).run();
                return;
            default:
                return;
        }
    }
}
