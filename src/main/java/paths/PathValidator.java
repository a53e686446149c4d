/*
 * Checks a file path read from a content URI: it is of no use when it is empty or names no
 * existing file.
 */
package paths;

import android.text.TextUtils;

import java.io.File;

public final class PathValidator {
    private PathValidator() {
    }

    public static boolean isInvalidPath(String path) {
        return TextUtils.isEmpty(path) || !new File(path).exists();
    }
}
