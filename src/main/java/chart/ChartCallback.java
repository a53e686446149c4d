/*
 * Hooks of a chart view: onDraw is asked before the chart draws itself (true lets the chart draw
 * as usual), destroy when the chart view goes away.
 */
package chart;

import android.graphics.Canvas;

public interface ChartCallback {
    boolean onDraw(Canvas canvas);

    void destroy();
}
