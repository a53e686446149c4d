// Stands in for androidx.core's ViewCompat under a renamed name, as far as the callers reach it: its static weak
// maps of views (read only, to load the class) and the unhandled key event pre-dispatch. From API 28 the platform
// handles unhandled key events itself, so preDispatchKeyEvent answers false as ViewCompat does; below it, ViewCompat's
// own manager is not reachable from outside the library, and the stand-in answers false too.
package viewsupport;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

public final class ChartTheme {
    public static final WeakHashMap transitionNames = new WeakHashMap();
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ChartTheme() {
    }

    public static boolean preDispatchKeyEvent(View root, KeyEvent event) {
        return false;
    }
}
