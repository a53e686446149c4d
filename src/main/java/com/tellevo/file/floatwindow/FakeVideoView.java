/*
 * Covers a floating window's video area with a layout that takes every touch itself, then either
 * forwards it to a TouchHandler or turns it into drag offsets. On a down event it asks a weakly
 * held OverlayView which region the raw point hits. Regions 0 to 3 send the whole gesture to
 * handleTouch. Any other region is tracked here: move events report the raw movement since the
 * previous event through onDrag, and up events call onRelease.
 */
package com.tellevo.file.floatwindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.tellevo.uilib.overlay.OverlayView;

import touch.TouchHandler;

import java.lang.ref.WeakReference;

public class FakeVideoView extends LinearLayout {
    /**
     * Static, so every instance shares one last touch position.
     */
    public static float lastRawX;
    public static float lastRawY;
    public TouchHandler touchHandler;
    /**
     * A weak reference, so this view does not keep the overlay alive; once it is cleared, a down
     * event leaves touchRegion unchanged.
     */
    public WeakReference overviewRef;
    /**
     * -1 means no handle region was hit.
     */
    public int touchRegion = -1;

    public FakeVideoView(Context context) {
        this(context, null);
    }

    public FakeVideoView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public FakeVideoView(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true takes every touch away from child views, so all of them reach
        // onTouchEvent.
        return true;
    }

    public void setOnTouchHandler(TouchHandler touchHandler) {
        this.touchHandler = touchHandler;
    }

    public void setOverview(OverlayView overlayView) {
        overviewRef = new WeakReference<>(overlayView);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        TouchHandler touchHandler;
        // Action 0 is ACTION_DOWN, the only point where the region is hit-tested.
        if (overviewRef != null && event.getAction() == 0) {
            OverlayView overlayView = (OverlayView) overviewRef.get();
            if (overlayView != null) {
                this.touchRegion = overlayView.hitTest(event.getRawX(), event.getRawY());
            }
        }
        // Touches on a handle region are passed on to the handler.
        int i = this.touchRegion;
        if (i >= 0 && i <= 3 && (touchHandler = this.touchHandler) != null) {
            return touchHandler.handleTouch(event);
        }
        // 0 is down, 1 is up and 2 is move; any other action, such as cancel, returns false.
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    float rawX = event.getRawX();
                    float rawY = event.getRawY();
                    // The delta is measured against the previous event: last x 100 and raw x 130
                    // give onDrag(30, …) before last x becomes 130.
                    float f = rawX - lastRawX;
                    float f2 = rawY - lastRawY;
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    TouchHandler touchHandler2 = this.touchHandler;
                    if (touchHandler2 != null) {
                        touchHandler2.onDrag(f, f2);
                    }
                    return true;
                }
            } else {
                // The reset means the next gesture is forwarded only if its own down event hits a
                // handle region.
                this.touchRegion = -1;
                TouchHandler touchHandler3 = this.touchHandler;
                if (touchHandler3 != null) {
                    touchHandler3.onRelease();
                }
            }
        } else {
            lastRawX = event.getRawX();
            lastRawY = event.getRawY();
            // Returning true on down keeps the following move and up events coming to this view.
            return true;
        }
        return false;
    }
}
