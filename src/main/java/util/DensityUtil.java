/*
 * The size that file icons are loaded at, under the name the folder list uses: the same size as
 * app.support4.FileIconSizes (the platform's launcher icon size).
 */
package util;

import android.content.res.Resources;

import app.support4.FileIconSizes;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int iconSize(Resources resources) {
        return FileIconSizes.getIconSize(resources);
    }
}
