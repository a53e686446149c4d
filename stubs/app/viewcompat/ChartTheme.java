// Stands in for androidx.core's ViewCompat under a renamed name, for the one member read here:
// its weak map of views to their property animators (sViewPropertyAnimatorMap, private in the
// real class, so this map is its own).
package app.viewcompat;

import java.util.WeakHashMap;

public final class ChartTheme {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ChartTheme() {
    }
}
