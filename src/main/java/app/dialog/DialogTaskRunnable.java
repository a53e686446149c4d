/*
 * Runs on the UI thread when a remote paste stops on a conflict: shows the conflict dialog for
 * the conflicting remote folder, with the paste's server, target and items (mode 1).
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import java.util.ArrayList;

import refs.LongArrayRef;

public final class DialogTaskRunnable implements Runnable {
    public final FragmentActivity activity;
    public final JsonServerFile server;
    public final String targetPath;
    public final ArrayList list;
    public final LongArrayRef conflictFolder;
    /** The wait dialog of the paste, closed by the conflict dialog. */
    public final Object dialog;
    public final int mode;

    public DialogTaskRunnable(FragmentActivity activity, JsonServerFile server, String targetPath, ArrayList list, LongArrayRef conflictFolder, Object dialog, int mode) {
        this.activity = activity;
        this.server = server;
        this.targetPath = targetPath;
        this.list = list;
        this.conflictFolder = conflictFolder;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        FileDialogs.showCopyConflictDialog(activity, server, targetPath, list, (JsonFolder) conflictFolder.value, (material.InputDialog) dialog);
    }
}
