package directory;

import android.content.Context;
import android.widget.Toast;

import app.documents.DocumentCallback;

import app.filebrowser2.VFolderFragment;

/**
 * Receives the failure message of a folder that could not be created under a tree URI and shows
 * it as a short toast over the folder fragment.
 */
public final class DirectoryCallback implements DocumentCallback {
    public final VFolderFragment fragment;

    public DirectoryCallback(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPathSelected(String message) {
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the message is dropped.
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
