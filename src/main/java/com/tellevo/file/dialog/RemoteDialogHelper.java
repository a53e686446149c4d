/*
 * The remote-location dialogs' callbacks: OnAddSuccess hears that a remote location was added
 * (its name, and whether it is a uri), FolderChooserListener hears the folder chosen in a remote
 * folder chooser, or that the chooser closed.
 */
package com.tellevo.file.dialog;

public final class RemoteDialogHelper {
    private RemoteDialogHelper() {
    }

    public interface OnAddSuccess {
        void onSuccess(String name, boolean uri);
    }

    public interface FolderChooserListener {
        void onSelect(String path);

        void onDismiss();
    }
}
