// Stand-in for JazzyViewPager (not served): the library's NonSwipeViewPager (swiping can be
// switched off) that keeps the page object of each position. Only the Standard transition (no transform)
// exists; fading pages in and out can be switched on.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import java.util.LinkedHashMap;

public class JazzyViewPager extends NonSwipeViewPager {
    public enum TransitionEffect { Standard }

    /** Page objects by position, as setObjectForPosition records them. */
    public final LinkedHashMap<Integer, Object> f = new LinkedHashMap<>();
    private boolean fadeEnabled;

    public JazzyViewPager(Context context) {
        super(context);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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
}
