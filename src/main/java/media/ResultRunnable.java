package media;

import app.ui3.ActionRunnable;

/**
 * A result posted to a screen's handler, under the name the recent files loader uses. The jobs
 * are app.ui3.ActionRunnable's, chosen by the same kinds (10 shows the recent files list on a
 * RecentFilesActivity), so run hands on to one.
 */
public final class ResultRunnable implements Runnable {
    private final ActionRunnable action;

    public ResultRunnable(int kind, Object target, Object payload) {
        this.action = new ActionRunnable(kind, target, payload);
    }

    @Override
    public void run() {
        action.run();
    }
}
