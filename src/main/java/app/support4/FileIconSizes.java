/*
 * The size, in pixels, that app and file icons are loaded at: the platform's launcher icon size.
 */
package app.support4;

import android.content.res.Resources;

public final class FileIconSizes {
    private FileIconSizes() {
    }

    public static int getIconSize(Resources resources) {
        return resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
    }
}
