/*
 * The content Uri of the fileItem table of the app's provider, the same Uri as FileItemTable's.
 */
package contract;

import android.net.Uri;

import app.provider.schema.FileItemTable;

public final class FileItemUris {
    public static final Uri CONTENT_URI = FileItemTable.contentUri;

    private FileItemUris() {
    }
}
