/*
 * Moves a floating window with the finger (moveBy) and, when the finger lifts, brings it back
 * inside the screen or to its snap point (snapToEdge). handleTouch gets each event first (true
 * when it took it).
 */
package floating;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean handleTouch(MotionEvent event);

    void moveBy(float dx, float dy);

    void snapToEdge();
}
