/*
 * The icon of a folder from its name and place (storage root, DCIM, well-known folders); the
 * choice is FileBrowserTask.getFolderIcon's.
 */
package icons;

import android.content.Context;

import app.filebrowser3.FileBrowserTask;

import java.util.Locale;

public final class FolderIcons {
    private FolderIcons() {
    }

    public static int resolve(Context context, String name, int defaultIcon, Locale locale, String path,
                              boolean isStorageRoot, boolean isDcim) {
        return FileBrowserTask.getFolderIcon(context, name, defaultIcon, locale, path, isStorageRoot, isDcim);
    }
}
