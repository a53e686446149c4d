package app.drive;

import androidx.annotation.NonNull;

import app.async.DriveCallback;

import com.google.api.services.drive.model.File;

import java.util.Collections;

/**
 * The field names do not match their roles. Action 0 creates a file with parent parentId, name
 * name and MIME type mimeType. Any other action treats parentId as a file id and moves it, adding
 * the parents in name and removing those in mimeType. Errors are printed and handed to the
 * callback.
 */
public final class DriveParentsRunnable implements Runnable {

    public final DriveRepository repository;
    public final DriveCallback callback;
    public final String parentId;
    public final String name;
    public final String mimeType;
    public final int action;

    public DriveParentsRunnable(
            @NonNull final DriveRepository repo,
            @NonNull final String fileId,
            @NonNull final String addParents,
            @NonNull final String removeParents,
            @NonNull final DriveCallback cb, int opt) {
        this.action = opt;
        this.repository = repo;
        this.parentId = fileId;
        this.name = addParents;
        this.mimeType = removeParents;
        this.callback = cb;
    }

    public final @Override void run() {
        switch (this.action) {
            default:
                try {
                    // Null metadata changes only the parent lists. The response carries just id
                    // and parents.
                    callback.onResult(repository.service.files().update(parentId, null)
                            .setAddParents(name)
                            .setRemoveParents(mimeType)
                            .setFields("id, parents").execute());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
            case 0:
                try {
                    final File newFile = new File()
                            .setParents(Collections.singletonList(parentId))
                            .setName(name)
                            .setMimeType(mimeType);
                    callback.onResult(repository.service.files().create(newFile).execute());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
        }
    }
}
