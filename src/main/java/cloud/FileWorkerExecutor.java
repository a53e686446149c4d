/*
 * Runs Google Drive file requests (such as a rename) with the signed-in Drive service.
 */
package cloud;

import com.google.api.services.drive.Drive;

public final class FileWorkerExecutor {
    public Drive driveService;
}
