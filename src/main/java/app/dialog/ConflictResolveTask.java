/*
 * Runs on the UI thread once a remote copy stops on a conflict: shows the conflict dialog for the
 * conflicting remote folder held in conflictRef, with the copy's server, target and items.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import java.util.ArrayList;

public final class ConflictResolveTask implements Runnable {
    public final FragmentActivity activity;
    public final JsonServerFile jsFile;
    public final String target;
    public final ArrayList items;
    public final g00.v_2 conflictRef;
    /** The progress dialog of the copy, closed by the conflict dialog. */
    public final Object dialog;
    public final int kind;

    public ConflictResolveTask(FragmentActivity activity, JsonServerFile jsFile, String target, ArrayList items, g00.v_2 conflictRef, Object dialog, int kind) {
        this.activity = activity;
        this.jsFile = jsFile;
        this.target = target;
        this.items = items;
        this.conflictRef = conflictRef;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        FileDialogs.showCopyConflictDialog(activity, jsFile, target, items, (JsonFolder) conflictRef.a, (material.InputDialog) dialog);
    }
}
