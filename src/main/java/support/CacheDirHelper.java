/*
 * Last resort cache directory, for when the system gives none: the "cache" folder in the app's
 * own data directory, made if it is missing.
 */
package support;

import android.content.Context;

import java.io.File;

public final class CacheDirHelper {
    private CacheDirHelper() {
    }

    public static File getFallbackCacheDir(Context context) {
        File dir = new File(context.getApplicationInfo().dataDir, "cache");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
