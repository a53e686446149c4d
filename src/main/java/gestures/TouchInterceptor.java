/*
 * Keeps touches to itself (kind 2: the photo screen's bucket selector, which lies over the grid):
 * every touch is taken, so none reaches the views beneath.
 */
package gestures;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor implements View.OnTouchListener {
    public final int kind;

    public TouchInterceptor(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
