package drive;

import com.google.api.services.drive.Drive;

import java.io.IOException;
import java.io.InputStream;

/**
 * The signed-in Drive service that file work runs against. The last one made is kept in
 * instance; it is null until the user has signed in. A Drive item's absolute path is its file id.
 */
public class FileWorkerExecutor {
    public static FileWorkerExecutor instance;

    public final Drive driveService;

    public FileWorkerExecutor(Drive driveService) {
        this.driveService = driveService;
        instance = this;
    }

    /**
     * Opens the content of the Drive file with the given id.
     */
    public InputStream openInputStream(String fileId) throws IOException {
        return driveService.files().get(fileId).executeMediaAsInputStream();
    }
}
