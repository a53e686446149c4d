/*
 * The last fallback for the crash log's folder when the context gives no cache folder: the
 * "cache" folder in the app's data folder, made if missing.
 */
package util;

import android.content.Context;

import java.io.File;

public final class CacheDirHelper {
    private CacheDirHelper() {
    }

    public static File getDir(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "cache");
        dir.mkdirs();
        return dir;
    }
}
