/*
 * Runnable that passes the activity, FileManager, path, item list, loaded folder and Dialog2 to
 * SessionBase.showFolder.
 */
package app.folder.ops;

import androidx.fragment.app.FragmentActivity;

import app.dialog.Dialog2;

import com.tellevo.file.file.FileManager;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import java.util.ArrayList;

public final class FolderShowTask implements Runnable {
    public final int mode;
    public final FragmentActivity activity;
    public final FileManager fileManager;
    public final String path;
    public final ArrayList items;
    /**
     * result.a must hold a JsonFolder or null by the time run executes; any other type makes the
     * cast throw ClassCastException.
     */
    public final h00.v_2 result;
    public final Dialog2 callback;

    public FolderShowTask(FragmentActivity activity, FileManager fileManager, String path, ArrayList infoIds, h00.v_2 result, Dialog2 callback, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.fileManager = fileManager;
        this.path = path;
        this.items = infoIds;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // every mode shows the loaded folder the same way
        SessionBase.showFolder(activity, fileManager, path, items, (JsonFolder) result.a, callback);
        return;
    }
}
