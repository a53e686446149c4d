/*
 * Stand-in for core ViewCompat's static weak map of views under the name the callers use; they only
 * read it (to have the class loaded), so it is a plain weak map.
 */
package views;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewRegistry() {
    }
}
