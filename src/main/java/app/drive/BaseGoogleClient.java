/*
 * A signed-in Google Drive client as the folder screens use it: the id of the folder being shown
 * and creation of files or folders in a folder. Creation runs off the calling thread, since it is
 * a network call.
 */
package app.drive;

import android.util.Log;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.util.Collections;

public class BaseGoogleClient {
    public final Drive drive;
    /** The id of the folder currently shown; null before one is opened. */
    public String folderId;

    public BaseGoogleClient(Drive drive) {
        this.drive = drive;
    }

    /** Creates an empty item named name of mimeType ("application/vnd.google-apps.folder" for a folder) in parentId. */
    public void createItem(String name, String mimeType, String parentId) {
        new Thread(() -> {
            File metadata = new File().setName(name).setMimeType(mimeType).setParents(Collections.singletonList(parentId));
            try {
                drive.files().create(metadata).setFields("id").execute();
            } catch (Exception e) {
                Log.e("BaseGoogleClient", "create " + name + " failed", e);
            }
        }).start();
    }
}
