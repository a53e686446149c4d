// Stand-in for gesture-views' GestureControllerForPager under the short name f_2: the pager it scrolls (N), the
// shared pager touch listener (X), the gesture settings (D), the state limiter (d), and j() that stops its animations.
package h9;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.GestureControllerForPager;

public class f_2 extends GestureControllerForPager {
    /** The touch listener a pager gets so that its events reach the page's controller first. */
    public static final View.OnTouchListener X = (v, event) -> false;

    public ViewPager N;
    public final g_2 D = new g_2();
    public Object d;

    public f_2(View view) {
        super(view);
    }

    public void j() {
        stopAllAnimations();
    }
}
