// Stands in for androidx.core ViewCompat's static map of per-view state under a renamed name; the callers
// only read it (to have the class loaded), so it is a plain weak map of views.
package viewcompat;

import java.util.WeakHashMap;

public final class WeakMapHolder {
    public static final WeakHashMap map = new WeakHashMap();

    private WeakMapHolder() {
    }
}
