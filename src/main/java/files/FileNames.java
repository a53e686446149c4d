/*
 * Helpers on file names and paths: whether a path is usable, a name's extension (lower case,
 * without the dot; null when there is none) and its category, the first part of its MIME type
 * ("image", "video", "audio", "text", "application").
 */
package files;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class FileNames {
    private FileNames() {
    }

    public static boolean isValidPath(String path) {
        return path != null && !path.trim().isEmpty();
    }

    public static String getExtension(File file) {
        return getExtension(file.getName());
    }

    public static String getExtension(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1 || name.lastIndexOf('/') > dot) {
            return null;
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    // A directory has no category.
    public static String getCategory(String name, boolean isDirectory) {
        if (isDirectory) {
            return null;
        }
        String extension = getExtension(name);
        if (extension == null) {
            return null;
        }
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash > 0 ? mimeType.substring(0, slash) : mimeType;
    }
}
