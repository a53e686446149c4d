// Stand-in for material's search view touch listener under its short name j_2: it takes every touch on the view it is set on (onTouch answers true), so touches on an overlay do not reach the views below; kind only tells the lambda's place apart.
package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

public final class j_2 implements View.OnTouchListener {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
