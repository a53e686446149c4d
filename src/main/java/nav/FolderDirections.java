/*
 * Destinations of the folder screens, handed to FolderFragment.navigate: a folder to open (its
 * path) or the selection screen (the key its FilesList is cached under).
 */
package nav;

import android.os.ParcelUuid;

public final class FolderDirections {
    private FolderDirections() {
    }

    public static Object actionOpenFolder(String path, String storageRoot) {
        return path;
    }

    public static Object actionShowSelection(ParcelUuid uuid) {
        return uuid;
    }
}
