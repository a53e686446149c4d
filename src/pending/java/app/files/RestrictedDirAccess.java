package app.files;

import android.content.Context;

import java.io.File;

/**
 * Whether Android/data or Android/obb can be opened directly (listed with plain file access),
 * so that no document tree grant is needed.
 */
public final class RestrictedDirAccess {
    private RestrictedDirAccess() {
    }

    public static boolean canOpenDataDir(Context context, String path) {
        return canList(path);
    }

    public static boolean canOpenObbDir(Context context, String path) {
        return canList(path);
    }

    private static boolean canList(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        return dir.isDirectory() && dir.list() != null;
    }
}
