/*
 * The Google Drive client of the Drive view model: the signed-in Drive service and the executor
 * its requests run on, off the main thread.
 */
package app.archive;

import com.google.api.services.drive.Drive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ArchiveClient {
    public final Drive drive;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ArchiveClient(Drive drive) {
        this.drive = drive;
    }
}
