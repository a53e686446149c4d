/*
 * Touch listener of a view laid over others (the video bucket selector): it takes every touch,
 * so none reaches the views below. kind is the number the caller gives it.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
