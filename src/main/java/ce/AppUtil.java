/*
 * Path check of the all-files filter: a document path is one under Android/data or Android/obb
 * that, with scoped storage, has to be read through the documents provider
 * (StorageHelper.kt's isRestrictedAndroidPath).
 */
package ce;

import app.files.StorageHelper;

public final class AppUtil {

    private AppUtil() {
    }

    public static boolean isDocumentPath(String path) {
        return StorageHelper.isRestrictedAndroidPath(path);
    }
}
