// Stand-in for gesture-views' GestureControllerForPager under the short name f_2: X is the served controller's own
// pager touch listener (its private PAGER_TOUCH_LISTENER, read by its real name), which lets a pager's events reach
// the page's controller first.
package h9;

import android.view.View;

import com.alexvasilkov.gestures.GestureControllerForPager;

public final class f_2 {
    public static final View.OnTouchListener X = pagerTouchListener();

    private f_2() {
    }

    private static View.OnTouchListener pagerTouchListener() {
        try {
            java.lang.reflect.Field field = GestureControllerForPager.class.getDeclaredField("PAGER_TOUCH_LISTENER");
            field.setAccessible(true);
            return (View.OnTouchListener) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
