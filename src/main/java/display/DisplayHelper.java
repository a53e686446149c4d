package display;

import android.content.res.Resources;
import android.view.View;

import app.dimension.DimensionUtil;
import imagecache.BitmapCache;

/**
 * The host of a floating loading panel: the window manager the panel's view is added to, the
 * loading view while it is shown, and the bitmap cache the panel's thumbnail loaders fill. Also
 * converts dp to pixels.
 */
public class DisplayHelper {
    /** The android.view.WindowManager that holds the loading view. */
    public Object windowManager;
    public View loadingView;
    public BitmapCache bitmapCache;

    public DisplayHelper(Object windowManager, BitmapCache bitmapCache) {
        this.windowManager = windowManager;
        this.bitmapCache = bitmapCache;
    }

    public BitmapCache getBitmapCache() {
        return bitmapCache;
    }

    public static int dpToPx(Resources resources, int dp) {
        return DimensionUtil.toPixels(resources, dp);
    }
}
