// Stand-in for JazzyViewPager (not served): a ViewPager whose swiping can be switched off and
// that keeps the page object of each position. Only the Standard transition (no transform)
// exists; fading pages in and out can be switched on.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

public class JazzyViewPager extends ViewPager {
    public enum TransitionEffect { Standard }

    /** Page objects by position, as setObjectForPosition records them. */
    public final LinkedHashMap<Integer, Object> f = new LinkedHashMap<>();
    private boolean swipeAble = true;
    private boolean fadeEnabled;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeAble(boolean swipeAble) {
        this.swipeAble = swipeAble;
    }

    /** Takes any enum whose constant is named like a transition; names other than Standard draw as Standard. */
    public void setTransitionEffect(Enum<?> effect) {
        applyTransformer();
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
        applyTransformer();
    }

    private void applyTransformer() {
        if (fadeEnabled) {
            setPageTransformer(false, (page, position) -> page.setAlpha(Math.max(0f, 1f - Math.abs(position))));
        } else {
            setPageTransformer(false, null);
        }
    }

    public void setObjectForPosition(Object obj, int position) {
        f.put(position, obj);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeAble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeAble && super.onTouchEvent(ev);
    }
}
