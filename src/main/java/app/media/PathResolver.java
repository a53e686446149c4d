package app.media;

import android.os.Environment;

import java.io.File;

/**
 * Finds the storage volume a path lies on, so files can be moved to that volume's trash.
 */
public final class PathResolver {
    private PathResolver() {
    }

    /**
     * The root of the path's volume: the primary external storage, or /storage/<volume> for other
     * volumes. Paths on no known volume give "".
     */
    public static String resolve(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            String root = primary.getAbsolutePath();
            if (path.equals(root) || path.startsWith(root + "/")) {
                return root;
            }
        }
        String prefix = "/storage/";
        if (path.startsWith(prefix)) {
            int end = path.indexOf('/', prefix.length());
            String volume = end < 0 ? path.substring(prefix.length()) : path.substring(prefix.length(), end);
            // "emulated" and "self" are only parents of the real volume roots.
            if (!volume.isEmpty() && !volume.equals("emulated") && !volume.equals("self")) {
                return prefix + volume;
            }
        }
        return "";
    }
}
