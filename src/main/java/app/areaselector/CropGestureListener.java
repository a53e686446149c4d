/*
 * Declares callbacks for a raw touch event, a drag by x/y deltas, and a gesture ending.
 */
package app.areaselector;

import android.view.MotionEvent;

public interface CropGestureListener {
    boolean onTouchEvent2(MotionEvent event);

    void onDrag(float deltaX, float deltaY);

    void onGestureEnd();
}
