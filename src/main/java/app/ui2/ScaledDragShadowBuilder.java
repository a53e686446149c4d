/*
 * Builds a drag shadow twice the size of the dragged view, with the touch point two thirds across
 * and halfway down. The framework asks for the metrics before drawing, and that call stores the
 * computed size in shadowSize. Drawing then scales the canvas by that size over the view's own
 * size.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaledDragShadowBuilder extends View.DragShadowBuilder {
    public final float scale = 2.0F;

    public Point shadowSize;

    public final ColorDrawable background;

    public ScaledDragShadowBuilder(final View view2) {
        super(view2);
        shadowSize = new Point(128, 128);
        background = new ColorDrawable(Color.LTGRAY);
    }

    @Override
    public final void onDrawShadow(final Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Example: a 90 by 60 view gets a 180 by 120 shadow, so both factors are 2.0; the 128 by
        // 128 start value is used only if drawing happens before any metrics call.
        canvas.scale(shadowSize.x * 1.0f / getView().getWidth(), shadowSize.y * 1.0f / getView().getHeight());
        getView().draw(canvas);
    }

    @Override
    public final void onProvideShadowMetrics(final Point outShadowSize, final Point outShadowTouchPoint) {
        Intrinsics.checkNotNullParameter(outShadowSize, "outShadowSize");
        Intrinsics.checkNotNullParameter(outShadowTouchPoint, "outShadowTouchPoint");
        final float width2 = getView().getWidth();
        final float scale = this.scale;
        int width = (int) (width2 * scale);
        final int height = (int) (getView().getHeight() * scale);
        outShadowSize.set(width, height);
        // Integer division: for width 180 and height 120 the touch point is (120, 60).
        outShadowTouchPoint.set(width * 2 / 3, height / 2);
        background.setBounds(0, 0, width, height);
        shadowSize = outShadowSize;
    }
}
