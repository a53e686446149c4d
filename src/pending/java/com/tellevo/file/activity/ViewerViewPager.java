/*
 * A ViewPager that ends its left and right edge effects at each new touch gesture, then leaves the
 * intercept decision to ViewPager.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewerViewPager extends ViewPager {
    public ViewerViewPager(Context context) {
        super(context);
    }

    public ViewerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Action 0 is ACTION_DOWN, so the edges are finished once per gesture rather than on every
        // move event.
        if (event.getActionMasked() == 0) {
            mLeftEdge.finish();
            mRightEdge.finish();
        }
        return super.onInterceptTouchEvent(event);
    }
}
