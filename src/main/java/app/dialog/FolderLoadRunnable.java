/*
 * Runnable that opens the copy-conflict dialog for copying items into path on a JsonServerFile,
 * taking the target JsonFolder from a shared holder when it runs.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.nanohttpd.server.JsonFolder;

import material.InputDialog;

import java.util.ArrayList;

public final class FolderLoadRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity fragment;
    public final JsonServerFile fileManager;
    public final String path;
    public final ArrayList items;
    public final g00.v_2 holder;
    public final InputDialog dialog;

    public FolderLoadRunnable(FragmentActivity fragment, JsonServerFile fileManager, String path, ArrayList items, g00.v_2 folderHolder, InputDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.fileManager = fileManager;
        this.path = path;
        this.items = items;
        this.holder = folderHolder;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Every kind, including the default, makes the same call.
        switch (kind) {
            case 0: {
                // The holder is read here rather than in the constructor, so whatever folder it
                // holds when the runnable executes is the one passed on. The cast fails if the
                // holder contains a non-null value of another type.
                JsonFolder folder = (JsonFolder) holder.a;
                FileDialogs.showCopyConflictDialog(fragment, fileManager, path, items, folder, dialog);
                return;
            }
            case 1: {
                JsonFolder folder2 = (JsonFolder) holder.a;
                FileDialogs.showCopyConflictDialog(fragment, fileManager, path, items, folder2, dialog);
                return;
            }
            default: {
                JsonFolder folder3 = (JsonFolder) holder.a;
                FileDialogs.showCopyConflictDialog(fragment, fileManager, path, items, folder3, dialog);
                return;
            }
        }
    }
}
