package com.tellevo.file.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Wraps a single child inside a scrolling parent and decides, for each gesture, whether the parent
 * may take over the touches.
 */
public final class NestedScrollableHostForBannerInViewPager extends FrameLayout {
    public float startX = 0f;
    public float startY = 0f;

    public NestedScrollableHostForBannerInViewPager(Context context) {
        this(context,null,0);
    }
    public NestedScrollableHostForBannerInViewPager(Context context, AttributeSet attributeSet) {
        this(context,attributeSet,0);
    }

    public float downX;
    public float downY;
    public int touchSlop;
    /**
     * Only the first child is considered; this is null while the host is empty.
     */
    private View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
    public NestedScrollableHostForBannerInViewPager(Context context, AttributeSet attributeSet, int defStyle) {
        super(context,attributeSet,defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Action 0 is a down, which bars the parent from intercepting until the direction is known.
     * Action 2 is a move.
     */
    public final void updateParentIntercept(MotionEvent event) {
        if (event.getAction() == 0) {
            this.startX = event.getX();
            this.startY = event.getY();
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            if (event.getAction() == 2) {
                float dx = event.getX() - this.startX;
                float dy = event.getY() - this.startY;
                // Horizontal travel counts half, so the child keeps the gesture only while the
                // drag is clearly horizontal. Example: dx 40 and dy 25 give 20 against 25, and the
                // parent is allowed to intercept.
                float f1 = 0.5F * Math.abs(dx);
                float f2 = 1.0F * Math.abs(dy);
                // Nothing changes until one of the weighted distances passes the touch slop.
                if (f1 > touchSlop || f2 > touchSlop) {
                    if (f2 > f1) {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
            }

        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        this.updateParentIntercept(e);
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Compares raw screen coordinates with the view's screen position and measured size; points on
     * the edges count as inside.
     */
    public final boolean isPointInView(View v, int x, int y){
        int[] local=new int[2];
        v.getLocationOnScreen(local);
        int left=local[0];
        int top=local[1];
        int right=left+v.getMeasuredWidth();
        int bottom=top+v.getMeasuredHeight();
        return x >= left && x <= right && y >= top && y <= bottom;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before onInterceptTouchEvent, so updateParentIntercept can afterwards override
        // the request made here. Actions 1 and 3 end the gesture and hand interception back to the
        // parent.
        switch(ev.getAction()) {
        case 0:
            downX = ev.getX();
            downY = ev.getY();
            break;
        case 1:
        case 3:
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            break;
        case 2:
            float nowX = ev.getX();
            float nowY = ev.getY();
            // A mostly vertical move also bars the parent, as does a horizontal one that stays
            // over the child.
            if (Math.abs(nowX - downX) < Math.abs(nowY - downY)) {
                parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            } else if(getChild() != null && isPointInView(getChild(),(int)ev.getRawX(),(int)ev.getRawY())) {
                parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
