/*
 * Clears a directory that the app may empty at will (the settings screen's cache directory): every
 * file and folder inside it is deleted, the directory itself stays.
 */
package app.crypto.misc;

import android.content.Context;

import java.io.File;

import cn.talbetor.common.FileUtil;

public final class PathCleaner {
    private PathCleaner() {
    }

    public static void clear(Context context, String dirPath) {
        File[] children = new File(dirPath).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            FileUtil.deleteRecursively(context, child);
        }
    }
}
