/*
 * Works out where the activity's window sits on the physical screen, using WindowMetrics on R and
 * later and older APIs before that. getWindowEdge takes the window Rect and the screen Rect and
 * compares them with a 20-pixel tolerance. A window about as wide as the screen is checked for
 * top, then bottom. Otherwise a window about as tall as the screen is checked for left, then
 * right.
 */
package com.tellevo.base;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;

import util.VersionUtils;

public class WindowUtils {

    /**
     * Returns the activity's current window rectangle. Returns null when the activity is null, or
     * on R and later when there is no window manager.
     */
    public static Rect getWindowBounds(Activity activity) {


        if (activity != null) {
            // On R and later WindowMetrics gives the bounds directly. Older releases use the decor
            // view's visible rectangle instead.
            if (VersionUtils.isAtLeastR()) {
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    WindowMetrics metric = windowManager.getCurrentWindowMetrics();
                    return metric.getBounds();
                }
            } else {
                View contentView = activity.getWindow().getDecorView();
                Rect windowRect = new Rect();
                contentView.getGlobalVisibleRect(windowRect);

                return windowRect;
            }
        }
        return null;
    }

    /**
     * Returns the full display size, which getWindowEdge uses as its reference. Returns null when
     * the activity or its window manager is missing.
     */
    public static Rect getScreenBounds(Activity activity) {

        if (activity != null) {
            WindowManager windowManager = activity.getWindowManager();
            if (VersionUtils.isAtLeastR()) {
                if (windowManager != null) {
                    WindowMetrics metric = windowManager.getMaximumWindowMetrics();
                    return metric.getBounds();
                }
            } else {
                if (windowManager != null) {
                    Display display     = windowManager.getDefaultDisplay();
                    DisplayMetrics metric = new DisplayMetrics();
                    // getRealMetrics reports the real pixel size, so the rectangle starts at 0,0
                    // and spans that full width and height.
                    display.getRealMetrics(metric);
                    Rect screenRect = new Rect(0, 0, metric.widthPixels, metric.heightPixels);

                    return screenRect;
                }
            }

        }
        return null;
    }
    public enum WindowEdge {
        TOP, BOTTOM, LEFT, RIGHT, UNKNOWN, FULLSCREEN
    }

    public static WindowEdge getWindowEdge(Activity activity) {
        Rect  windowRect = getWindowBounds(activity);
        Rect  screenRect = getScreenBounds(activity);
        int threshold;

        if(windowRect != null && screenRect != null) {
            int windowWidth  = windowRect.width();
            int windowHeight = windowRect.height();
            int screenWidth  = screenRect.width();
            int screenHeight = screenRect.height();

            // Pixel tolerance when comparing window and screen bounds
            threshold = 20;

            // Example: on a 1080x2400 screen, a 1080x1200 window with top 0 has width difference 0
            // and top difference 0, so it is TOP. The same window with top 1200 and bottom 2400 is
            // BOTTOM.
            if(Math.abs(windowWidth - screenWidth) < threshold) {
                if (Math.abs(windowRect.top - screenRect.top) < threshold) {
                    return WindowEdge.TOP;
                } else if (Math.abs(windowRect.bottom - screenRect.bottom) < threshold) {
                    return WindowEdge.BOTTOM;
                }
            } else if(Math.abs(windowHeight - screenHeight) < threshold) {
                // Reached only when the widths differ by 20 or more. A window matching the screen
                // in both directions takes the TOP branch above.
                if (Math.abs(windowRect.left - screenRect.left) < threshold) {
                    return WindowEdge.LEFT;
                } else if (Math.abs(windowRect.right - screenRect.right) < threshold) {
                    return WindowEdge.RIGHT;
                }
            }
            // A near-full-width or near-full-height window that touches neither tested edge also
            // ends here.
            return WindowEdge.UNKNOWN;
        }
        return WindowEdge.UNKNOWN;
    }
}
