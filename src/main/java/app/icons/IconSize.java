/*
 * Size of an app icon on this device, for laying out the app grids.
 */
package app.icons;

import android.content.res.Resources;

public final class IconSize {
    private IconSize() {
    }

    /** The launcher icon size in pixels. */
    public static int getIconWidth(Resources res) {
        return res.getDimensionPixelSize(android.R.dimen.app_icon_size);
    }
}
