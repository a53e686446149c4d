// Stand-in for androidx.core ViewCompat's static map of views to their property listeners, under
// the name the callers use.
package app.compat;

import java.util.WeakHashMap;

public final class ChartTheme {
    public static final WeakHashMap listenerMap = new WeakHashMap();

    private ChartTheme() {
    }
}
