/*
 * Redraws a WaterRippleView on every display frame. Each callback invalidates the view and then
 * posts the view's frameCallback to Choreographer again.
 */
package com.tellevo.file.view;

import android.view.Choreographer;

public final class RippleFrameCallback implements Choreographer.FrameCallback {
    public final WaterRippleView view;

    public RippleFrameCallback(WaterRippleView waterRippleView) {
        this.view = waterRippleView;
    }

    @Override
    public final void doFrame(long j) {
        WaterRippleView waterRippleView = this.view;
        int i = WaterRippleView.INITIAL_VALUE;
        waterRippleView.invalidate();
        // Choreographer runs a posted callback only once, so without this re-post the view would
        // redraw on this frame alone.
        Choreographer.getInstance().postFrameCallback(this.view.frameCallback);
    }
}
