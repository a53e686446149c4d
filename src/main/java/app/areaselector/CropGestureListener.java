package app.areaselector;

import android.view.MotionEvent;

/**
 * Callbacks for crop-area touch handling; onDrag receives movement deltas. The same callbacks as the
 * floating view's touch.TouchHandler: handleTouch is onTouchEvent2 and onRelease is onGestureEnd.
 */
public interface CropGestureListener extends touch.TouchHandler {
    boolean onTouchEvent2(MotionEvent event);

    void onDrag(float deltaX, float deltaY);

    void onGestureEnd();

    @Override
    default boolean handleTouch(MotionEvent event) {
        return onTouchEvent2(event);
    }

    @Override
    default void onRelease() {
        onGestureEnd();
    }
}
