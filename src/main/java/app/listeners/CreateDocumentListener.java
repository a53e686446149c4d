package app.listeners;

import android.content.Context;
import android.widget.Toast;

import app.cache.scan.FolderFragment;
import app.filebrowser2.FileSelectCallback;

/**
 * Receives the failure message of a document that could not be created under a tree URI and
 * shows it to the user as a short toast over the folder fragment.
 */
public final class CreateDocumentListener implements FileSelectCallback {
    public final FolderFragment fragment;

    public CreateDocumentListener(FolderFragment fragment) {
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
