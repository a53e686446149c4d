/*
 * Takes the touches of the floating video view: handleTouch() gets each event first (true when it
 * took it), onDrag() the drag offsets and onRelease() the end of a drag.
 */
package touch;

import android.view.MotionEvent;

public interface TouchHandler {
    boolean handleTouch(MotionEvent event);

    void onDrag(float dx, float dy);

    void onRelease();
}
