/*
 * Moves a floating window with the finger (moveBy) and, when the finger lifts, brings it back
 * inside the screen or to its snap point (snapToEdge). handleTouch gets each event first (true
 * when it took it). It is the floating view's touch handler (touch.TouchHandler) in another
 * spelling: onDrag is moveBy and onRelease is snapToEdge.
 */
package floating;

import android.view.MotionEvent;

public interface TouchHandler extends touch.TouchHandler {
    boolean handleTouch(MotionEvent event);

    void moveBy(float dx, float dy);

    void snapToEdge();

    @Override
    default void onDrag(float dx, float dy) {
        moveBy(dx, dy);
    }

    @Override
    default void onRelease() {
        snapToEdge();
    }
}
