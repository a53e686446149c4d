/*
 * Runs once the cleaner screen has a client of the root JSON server (made on the calling thread by
 * CleanerFragment.createRootShell): starts the cache scan of the installed packages through that
 * client, the job of app.folder.ops.TaskRunnable kind 20 (one ScanStartTask and two
 * TaskPollRunnables on FileViewModel's shared executor, under the fragment's cancel signal),
 * which this hands on to.
 */
package shell;

import app.folder.ops.TaskRunnable;
import app.ui.CleanerFragment;

import com.tellevo.file.file.FileManager;

public final class RootConnectRunnable implements Runnable {
    public final CleanerFragment fragment;
    public final FileManager fileManager;

    public RootConnectRunnable(CleanerFragment fragment, FileManager fileManager) {
        this.fragment = fragment;
        this.fileManager = fileManager;
    }

    @Override
    public void run() {
        new TaskRunnable(fragment, fileManager).run();
    }
}
