package app.jobs;

import app.async.DriveCallback;
import app.drive.DriveRepository;

import com.google.api.services.drive.model.File;

/**
 * One Drive job on the repository's upload queue (kind 3: mark a file starred or not). The updated
 * file goes to the callback on the running thread; on failure the error is printed and handed to
 * the callback, as the other Drive runnables do.
 */
public final class JobRunnable implements Runnable {
    public final int kind;
    public final DriveRepository repository;
    public final String fileId;
    public final DriveCallback callback;
    public final boolean starred;

    public JobRunnable(int kind, DriveRepository repository, String fileId, DriveCallback callback, boolean starred) {
        this.kind = kind;
        this.repository = repository;
        this.fileId = fileId;
        this.callback = callback;
        this.starred = starred;
    }

    @Override
    public void run() {
        try {
            File change = new File().setStarred(starred);
            callback.onResult(repository.service.files().update(fileId, change).execute());
        } catch (Exception e) {
            e.printStackTrace();
            callback.setException(e);
        }
    }
}
