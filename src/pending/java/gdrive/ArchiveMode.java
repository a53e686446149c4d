/*
 * The Google Drive folder view as its listing job sees it: the Drive client (null when not signed
 * in), the id of the folder shown, and onFilesLoaded, told the folder id and its files once a
 * listing is done. defaultOptions are the archive options the Drive jobs start from.
 */
package gdrive;

import app.cache.scan.ArchiveOptions;

import com.google.api.services.drive.Drive;

import java.util.ArrayList;

public abstract class ArchiveMode {
    public static final ArchiveOptions defaultOptions = new ArchiveOptions();

    public Drive drive;
    public String currentFolderId;

    public abstract void onFilesLoaded(String folderId, ArrayList files);
}
