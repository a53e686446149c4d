package app.filebrowser2;

import android.app.Application;
import android.net.Uri;

/**
 * View model of a folder opened through a document uri. Its uri is the folder the fragment shows,
 * and a copy from this folder puts that uri on the request. The static arrays are the document
 * columns read for each entry and the storage permissions the folder needs; callers read them
 * before they use documents.
 */
public abstract class ConflictResolveTask extends BaseViewModel implements WallpaperInserter {
    public static final String[] PROJECTION = BrowserConfig.names;
    public static final String[] columns = BrowserConfig.names;
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public Uri uri;

    public ConflictResolveTask(Application application) {
        super(application);
    }
}
