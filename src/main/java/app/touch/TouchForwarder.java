/*
 * Touch handler for the floating windows; kind 16 drags AreaSelector's control window by the raw
 * movement it is given.
 */
package app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.areaselector.AreaSelector;
import com.tellevo.file.floatwindow.FakeVideoView;

import touch.TouchHandler;

public final class TouchForwarder implements TouchHandler {
    public final int kind;
    public final Object target;

    public TouchForwarder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleTouch(MotionEvent event) {
        return false;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (this.kind == 16) {
            AreaSelector selector = (AreaSelector) this.target;
            WindowManager.LayoutParams params = selector.controlLayoutParams;
            params.x += (int) dx;
            params.y += (int) dy;
            View view = (FakeVideoView) selector.controlBinding.store;
            if (view != null && view.isAttachedToWindow()) {
                selector.windowManager.updateViewLayout(view, params);
            }
        }
    }

    @Override
    public void onRelease() {
    }
}
