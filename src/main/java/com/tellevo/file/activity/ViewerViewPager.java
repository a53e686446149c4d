/*
 * A ViewPager that, whenever a new touch gesture starts, stops both overscroll edge glows, read by
 * reflection, before normal interception runs.
 */
package com.tellevo.file.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EdgeEffect;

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
        // Action 0 is ACTION_DOWN, so leftover glow from an earlier drag ends as a new gesture
        // begins.
        if (event.getActionMasked() == 0) {
            edge("mLeftEdge").finish();
            edge("mRightEdge").finish();
        }
        return super.onInterceptTouchEvent(event);
    }

    /** Reads a private edge glow of the served ViewPager by its real name. */
    private EdgeEffect edge(String name) {
        try {
            // Looked up on ViewPager.class, since getDeclaredField skips superclasses.
            java.lang.reflect.Field field = ViewPager.class.getDeclaredField(name);
            field.setAccessible(true);
            return (EdgeEffect) field.get(this);
        } catch (ReflectiveOperationException e) {
            // Unchecked, so touch handling fails outright.
            throw new IllegalStateException(e);
        }
    }
}
