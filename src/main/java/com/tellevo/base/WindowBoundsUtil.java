/*
 * Works out where the activity's window lies relative to the largest area the window could fill.
 * getVisibleBounds and getMaxWindowBounds take the WindowMetrics path when FeatureFlags reports
 * support. Otherwise they read the decor view's visible rect or the display's real metrics.
 * getScreenEdge compares the two rects with a 20 pixel tolerance, and a null activity or window
 * manager gives null bounds and then UNKNOWN.
 */
package com.tellevo.base;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import cn.talbetor.common.FeatureFlags;

public class WindowBoundsUtil {

    public enum ScreenEdge {
        TOP, BOTTOM, LEFT, RIGHT, UNKNOWN, FULLSCREEN;


        /**
         * Builds a new array in declaration order on each call.
         */
        public static ScreenEdge[] allEdges() {
            return new ScreenEdge[]{
                    TOP, BOTTOM, LEFT, RIGHT, UNKNOWN, FULLSCREEN
            };
        }
    }


    /**
     * 返回当前窗口的边界
     */
    public static Rect getVisibleBounds(Activity activity) {
        if (activity == null) {
            return null;
        } else if (FeatureFlags.isWindowMetricsSupported()) {
            WindowManager windowManager = activity.getWindowManager();
            // Returns null rather than throwing when the activity has no window manager.
            return windowManager != null ? windowManager.getCurrentWindowMetrics().getBounds() : null;
        } else {
            View decorView = activity.getWindow().getDecorView();
            Rect visibleBounds = new Rect();
            // The global visible rect covers only the on-screen part of the decor view, in screen
            // coordinates.
            decorView.getGlobalVisibleRect(visibleBounds);
            return visibleBounds;
        }
    }

    /**
     * 返回窗口可达到的最大边界
     */
    public static Rect getMaxWindowBounds(Activity activity) {
        if (activity == null) {
            return null;
        } else {
            WindowManager windowManager = activity.getWindowManager();
            if (FeatureFlags.isWindowMetricsSupported()) {
                return windowManager != null ? windowManager.getMaximumWindowMetrics().getBounds() : null;
            } else if (windowManager != null) {
                Display defaultDisplay = windowManager.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                // Real metrics give the full display size, so the rect starts at 0,0 and spans the
                // whole display.
                defaultDisplay.getRealMetrics(displayMetrics);
                return new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
            } else {
                return null;
            }
        }
    }

    /**
     * 比较当前窗口与最大窗口的边界，判断窗口贴靠的屏幕边缘
     */
    public static ScreenEdge getScreenEdge(Activity activity) {
        Rect bounds = getVisibleBounds(activity);
        Rect maxWindowBounds = getMaxWindowBounds(activity);
        if (bounds != null && maxWindowBounds != null) {
            int detafreshWidth = bounds.width();
            int detafreshHeight = bounds.height();
            int maxWidth = maxWindowBounds.width();
            int maxHeight = maxWindowBounds.height();
            // Width is tested first. Against a 1080x2400 maximum, bounds (0,0,1080,1200) differ by
            // 0 in width and top, giving TOP, and (0,1200,1080,2400) give BOTTOM. A window
            // matching both sizes also gives TOP.
            if (Math.abs(detafreshWidth - maxWidth) < 20) {
                if (Math.abs(bounds.top - maxWindowBounds.top) < 20) {
                    return ScreenEdge.TOP;
                } else if (Math.abs(bounds.bottom - maxWindowBounds.bottom) < 20) {
                    return ScreenEdge.BOTTOM;
                }
            } else if (Math.abs(detafreshHeight - maxHeight) < 20) {
                if (Math.abs(bounds.left - maxWindowBounds.left) < 20) {
                    return ScreenEdge.LEFT;
                } else if (Math.abs(bounds.right - maxWindowBounds.right) < 20) {
                    return ScreenEdge.RIGHT;
                }
            } else {
                return ScreenEdge.UNKNOWN;
            }
            // A matching width or height whose two edges are both 20 or more pixels off ends here.
            return ScreenEdge.UNKNOWN;
        } else {
            return ScreenEdge.UNKNOWN;
        }
    }

}
