// Stands in for androidx.core's ViewCompat static state under a renamed name: the weak map of
// views to their property animators that ViewCompat keeps. VIEWS and views are the same map.
package insets;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();
    public static final WeakHashMap views = VIEWS;

    private ViewRegistry() {}
}
