/*
 * Margin layout parameters that also carry a fixed x and y offset, set once at construction along
 * with width and height.
 */
package chart;

import android.view.ViewGroup;

public final class ChartLayoutParams extends ViewGroup.MarginLayoutParams {
    public final int offsetX;
    public final int offsetY;

    public ChartLayoutParams(int offsetX, int offsetY, int width, int height) {
        super(width, height);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
