package app.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of an overlay panel (kind 3: the video bucket selector): it takes every touch,
 * so touches on the panel do not reach the views below it.
 */
public final class SelectViewTouchListener implements View.OnTouchListener {
    public final int kind;

    public SelectViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
