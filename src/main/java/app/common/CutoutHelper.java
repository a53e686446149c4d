/*
 * Logs whether the activity's on-screen bounds overlap any display cutout, and does nothing below
 * Android 9. On API 30+ the bounds come from WindowMetrics; on 28-29 they come from the decor
 * view's screen position and size. Each cutout rectangle is then tested, logging the first overlap
 * found or false.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import cn.talbetor.common.AndroidVersion;

import java.util.List;

/**
 * 防遮挡工具类
 */
public abstract class CutoutHelper
{

    private static final String TAG = "CutoutHelper";

    /**
     * 检查Activity区域是否与刘海区域重叠，并输出日志 (兼容Android 9+)
     */
    public static void logCutoutOverlap(Activity activity)
    {
        if (!AndroidVersion.isAtLeastP())
        {
            return;
        }

        Window window = activity.getWindow();

        Rect activityBounds;

        // 获取Activity区域
        if (AndroidVersion.isAtLeastR())
        {
            // API 30+: 使用 WindowMetrics 获取准确的Activity边界
            WindowMetrics metrics = activity.getWindowManager().getCurrentWindowMetrics();
            activityBounds = metrics.getBounds();
            Log.i(TAG, "Activity bounds (API 30+): " + activityBounds.toShortString());
        } else
        {
            // API 28-29: 使用 DecorView 获取Activity边界
            Rect globalVisibleRect = new Rect();

            window.getDecorView().getDrawingRect(globalVisibleRect);
            int[] location = new int[2];
            window.getDecorView().getLocationOnScreen(location);
            // The drawing rect supplies only the width and height; getLocationOnScreen supplies
            // the origin.
            activityBounds = new Rect(location[0], location[1], location[0] + globalVisibleRect.width(),
                    location[1] + globalVisibleRect.height());
            Log.i(TAG, "Activity bounds (API 28-29, DecorView): " + activityBounds.toShortString());
        }


        // Null when the decor view is not attached to a window; in that case only that fact is
        // logged.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null)
        {
            Log.i(TAG, "get WindowInsets null");
            return;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null)
        {
            Log.i(TAG, "displayCutout null");
            return;
        }
        List<Rect> rects = displayCutout.getBoundingRects();

        for (Rect rect : rects)
        {
            // Rect.intersect shrinks activityBounds to the overlap when it returns true, which is
            // harmless because the method returns right after. A false result leaves the rect
            // unchanged.
            Log.i(TAG, "Cutout rect: " + rect.toShortString());
            // 如果有相交区域，就表示被遮挡
            if (activityBounds.intersect(rect))
            {
                Log.i(TAG, "isOverlappingWithCutout true");
                return;
            }
        }
        // Reached only when no cutout rect intersects, including when the list is empty.
        Log.i(TAG, "isOverlappingWithCutout false");

    }
}
