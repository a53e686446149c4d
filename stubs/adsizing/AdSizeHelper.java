// Stand-in for the mobile ads SDK's anchored adaptive banner size (not served): the given width in dp and a
// height of 15% of the screen's current height, kept between 50 and 90 dp.
package adsizing;

import adrequest.BannerSize;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSizeHelper {
    private AdSizeHelper() {
    }

    public static BannerSize currentOrientationSize(Context context, int widthDp, int unused) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new BannerSize(widthDp, height);
    }
}
