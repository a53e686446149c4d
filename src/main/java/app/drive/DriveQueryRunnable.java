/*
 * Runs one blocking Drive query through the repository's service on whichever thread executes it
 * and reports the outcome to the callback. Because onResult is called inside each try, an
 * exception thrown by the callback itself is also caught and passed to setException.
 */
package app.drive;

import androidx.annotation.NonNull;

import app.async.DriveCallback;

import com.google.api.services.drive.model.About;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.util.ArrayList;
import java.util.List;

/**
 * Action 0 resolves the root folder id, 1 loads all About fields, and any other value lists
 * non-trashed folders. Errors are printed and handed to the callback.
 */
public final class DriveQueryRunnable implements Runnable {

    public final DriveRepository repository;
    public final DriveCallback callback;
    public final int action;

    public DriveQueryRunnable(
            @NonNull final DriveRepository repo,
            @NonNull final DriveCallback cb,
            int opt) {
        this.action = opt;
        this.repository = repo;
        this.callback = cb;
    }

    public final @Override void run() {
        switch (this.action) {
            default:
                try {
                    // Fetches every page of up to 1000 folders, sorted by name then modified
                    // time, and merges them into one result.
                    FileList result;
                    List<File> folders = new ArrayList<>();
                    // A null token asks for the first page; the loop ends when a response carries
                    // no nextPageToken, so folders are gathered across all pages even beyond 1000.
                    String pageToken = null;
                    do {
                    result = repository.service.files().list()
                            .setPageSize(1000)
                            .setFields("nextPageToken, files(id, name, size, mimeType, modifiedTime, " +
                                    "parents, trashed, explicitlyTrashed, driveId, folderColorRgb)")
                            .setSpaces("drive")
                            .setQ("mimeType = 'application/vnd.google-apps.folder' " +
                                    "and trashed = false")
                            .setOrderBy("name,modifiedTime")
                            .setPageToken(pageToken).execute();
                    // A page without a files list adds nothing rather than failing.
                    if (result.getFiles() != null) folders.addAll(result.getFiles());
                    pageToken = result.getNextPageToken();
                    } while (pageToken != null);
                    // The last page's FileList is reused as the returned container, so its
                    // nextPageToken is null and it holds the merged folders from every page.
                    result.setFiles(folders);
                    callback.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
            case 1:
                try {
                    About result = repository.service.about().get()
                            .setFields("*").execute();
                    callback.onResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
            case 0:
                try {
                    // The root alias is resolved to the account's real folder id, with only the id
                    // field requested.
                    File fFileId = repository.service.files().get("root").setFields("id").execute();
                    callback.onResult(fFileId);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.setException(e);
                }
                break;
        }
    }

}
