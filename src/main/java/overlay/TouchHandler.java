/*
 * Moves a floating overlay window with the finger (onDrag) and brings it back inside the screen
 * when the finger lifts (onSnapToEdge). onInterceptTouch gets each event first (true when it took
 * it). It is the floating view's touch handler (touch.TouchHandler) in another spelling: handleTouch
 * is onInterceptTouch and onRelease is onSnapToEdge.
 */
package overlay;

import android.view.MotionEvent;

public interface TouchHandler extends touch.TouchHandler {
    boolean onInterceptTouch(MotionEvent motionEvent);

    void onDrag(float deltaX, float deltaY);

    void onSnapToEdge();

    @Override
    default boolean handleTouch(MotionEvent event) {
        return onInterceptTouch(event);
    }

    @Override
    default void onRelease() {
        onSnapToEdge();
    }
}
