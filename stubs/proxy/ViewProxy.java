/*
 * Stand-in for NineOldAndroids' AnimatorProxy (not served) under the name the callers use: the
 * per-view holder of animated properties for platforms before Honeycomb. Such platforms are never
 * run here, so enabled is false and callers set the View's own properties; a proxy, if asked for,
 * holds the values and redraws its view around each update.
 */
package proxy;

import android.os.Build;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewProxy {
    public static final boolean enabled = Build.VERSION.SDK_INT < 11;

    private static final WeakHashMap<View, ViewProxy> PROXIES = new WeakHashMap<>();

    public final WeakReference<View> viewRef;
    public boolean hasPivot;
    public float alpha = 1f;
    public float pivotX;
    public float pivotY;
    public float rotationY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;

    private ViewProxy(View view) {
        viewRef = new WeakReference<>(view);
    }

    public static ViewProxy forView(View view) {
        ViewProxy proxy = PROXIES.get(view);
        if (proxy == null) {
            proxy = new ViewProxy(view);
            PROXIES.put(view, proxy);
        }
        return proxy;
    }

    public void beforeUpdate() {
        View view = viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }

    public void afterUpdate() {
        View view = viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }
}
