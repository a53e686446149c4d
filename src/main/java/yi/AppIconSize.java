/*
 * Size of an app icon in the app lists: a(resources) gives the platform's launcher icon size in pixels
 * (android's app_icon_size dimension), which the lists use as the icon's width and height.
 */
package yi;

import android.content.res.Resources;

public final class AppIconSize {
    private AppIconSize() {
    }

    public static int a(Resources resources) {
        return resources.getDimensionPixelSize(android.R.dimen.app_icon_size);
    }
}
