/*
 * The home page's memory poller, started on its own thread in onCreate: kind 0 of
 * app.ui2.UiTask (which it hands the run to), refreshing the RAM card every 200 ms until the
 * activity finishes.
 */
package id;

import app.ui2.UiTask;

public final class BackgroundRunnable implements Runnable {
    private final UiTask task;

    public BackgroundRunnable(FolderFragment fragment, int kind) {
        this.task = new UiTask(fragment, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
