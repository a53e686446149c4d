/*
 * Stands in for androidx.core's ViewCompat.UnhandledKeyEventManager (package-private in the served
 * library) under the name the callers use: the per-view state of unhandled key dispatch before
 * API 28 (views holding listeners, the keys captured by a view and the last event seen), and
 * listeners, the views that have unhandled key listeners. dispatchUnhandled hands the event to the
 * target view's unhandled key listeners, the last added first, until one takes it.
 */
package viewsupport;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    public static final ArrayList<WeakReference<View>> listeners = new ArrayList<>();

    public WeakHashMap<View, Boolean> views;
    public SparseArray<WeakReference<View>> capturedKeys;
    public WeakReference<KeyEvent> lastKeyEvent;

    public static boolean dispatchUnhandled(View target, KeyEvent event) {
        // androidx.core keeps them under its tag_unhandled_key_listeners id, looked up by name so
        // that no R class is needed here.
        int id = target.getResources().getIdentifier("tag_unhandled_key_listeners", "id",
                target.getContext().getPackageName());
        Object tag = id == 0 ? null : target.getTag(id);
        if (!(tag instanceof ArrayList)) {
            return false;
        }
        ArrayList<?> viewListeners = (ArrayList<?>) tag;
        for (int i = viewListeners.size() - 1; i >= 0; i--) {
            if (((ViewCompat.OnUnhandledKeyEventListenerCompat) viewListeners.get(i)).onUnhandledKeyEvent(target, event)) {
                return true;
            }
        }
        return false;
    }
}
