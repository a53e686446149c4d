package handlers;

import com.tellevo.file.activity.Porpoise;

import app.callbacks.PorpoiseUpdateTask;

/**
 * The list activity's update step under the name the activity gives it: PorpoiseUpdateTask. Kind 1
 * is the activity's load, started on its own thread: the files list's files, then each folder's
 * files, shown in the activity's list fragment.
 */
public final class FilesListLoader extends PorpoiseUpdateTask {
    public FilesListLoader(Porpoise activity, int kind) {
        super(activity, kind);
    }
}
