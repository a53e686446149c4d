package host;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own shadow of WallpaperManager names android.app.wallpaper.WallpaperDescription, which SDK 35 lacks,
 * so the class can't initialise under it (NoClassDefFoundError); this one stands in its place, with no live
 * wallpaper set, as on a device showing a still picture.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {
    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }
}
