package app.drive;

import androidx.annotation.NonNull;

import app.async.DriveCallback;

/**
 * Runs one Drive call for a file id and passes the result to the callback on the running thread.
 * Action 0 fetches all fields, 1 fetches only parents, and any other value deletes the file. On
 * failure the error is printed and handed to the callback.
 */
public final class DriveFileRunnable implements Runnable {

    public final DriveRepository repository;
    public final DriveCallback callback;
    public final String fileId;
    public final int action;

    public DriveFileRunnable(
            @NonNull final DriveRepository repo,
            @NonNull final String fid,
            @NonNull final DriveCallback callback) {
        // Action 2 falls to the default branch, so this constructor always deletes.
        this.action = 2;
        this.repository = repo;
        this.fileId = fid;
        this.callback = callback;
    }

    public DriveFileRunnable(
            @NonNull final DriveRepository repo,
            @NonNull final DriveCallback callback,
            @NonNull final String fid, int action) {
        this.action = action;
        this.repository = repo;
        this.callback = callback;
        this.fileId = fid;
    }

    public final @Override void run() {
        switch(this.action) {
            default:
                try {
                    callback.onResult(repository.service.files().delete(fileId).execute());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
            case 0:
                try {
                    callback.onResult(repository.service.files().get(fileId).setFields("*").execute());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
            case 1:
                try {
                    callback.onResult(repository.service.files().get(fileId).setFields("parents").execute());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
        }
    }

}
