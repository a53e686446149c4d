/*
 * Offers static setters for alpha, pivot, Y rotation, scale and X translation. Each setter either
 * writes straight to the View or, when ViewProxy.enabled is set, stores the value on the ViewProxy
 * obtained for that view. In proxy mode every setter first compares against the stored value and
 * does nothing when it is unchanged; otherwise the transform setters wrap the write in
 * beforeUpdate and afterUpdate.
 */
package app.crypto.misc;

import android.view.View;

import proxy.ViewProxy;

/**
 * Sets view properties directly, or through a {@link ViewProxy} when proxies are enabled.
 */
public abstract class ViewAnimatorCompat {

    /**
     * In proxy mode, alpha is followed only by invalidate on the view the proxy refers to, not by
     * beforeUpdate or afterUpdate; if that reference yields null, no redraw is requested.
     */
    public static void setAlpha(View v, float alpha) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.alpha != alpha) {
                proxy.alpha = alpha;
                View view = proxy.viewRef.get();
                if (view != null) {
                    view.invalidate();
                }
            }
        } else {
            v.setAlpha(alpha);
        }
    }

    /**
     * The early return needs hasPivot already set, so the first call always writes and sets
     * hasPivot even when pivotX equals the stored value. pivotX and pivotY share that one flag, so
     * setting either marks the pivot as present.
     */
    public static void setPivotX(View v, float pivotX) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.hasPivot && proxy.pivotX == pivotX) {
                return;
            }
            proxy.beforeUpdate();
            proxy.hasPivot = true;
            proxy.pivotX = pivotX;
            proxy.afterUpdate();
        } else {
            v.setPivotX(pivotX);
        }
    }

    public static void setPivotY(View v, float pivotY) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.hasPivot && proxy.pivotY == pivotY) {
                return;
            }
            proxy.beforeUpdate();
            proxy.hasPivot = true;
            proxy.pivotY = pivotY;
            proxy.afterUpdate();
        } else {
            v.setPivotY(pivotY);
        }
    }

    /**
     * Example: calling this twice with 30f in proxy mode updates the proxy once; the second call
     * sees the same value and skips both update hooks.
     */
    public static void setRotationY(View v, float rotationY) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.rotationY != rotationY) {
                proxy.beforeUpdate();
                proxy.rotationY = rotationY;
                proxy.afterUpdate();
            }
        } else {
            v.setRotationY(rotationY);
        }
    }

    public static void setScaleX(View v, float scaleX) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.scaleX != scaleX) {
                proxy.beforeUpdate();
                proxy.scaleX = scaleX;
                proxy.afterUpdate();
            }
        } else {
            v.setScaleX(scaleX);
        }
    }

    public static void setScaleY(View v, float scaleY) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.scaleY != scaleY) {
                proxy.beforeUpdate();
                proxy.scaleY = scaleY;
                proxy.afterUpdate();
            }
        } else {
            v.setScaleY(scaleY);
        }
    }

    public static void setTranslationX(View v, float translationX) {
        if (ViewProxy.enabled) {
            ViewProxy proxy = ViewProxy.forView(v);
            if (proxy.translationX != translationX) {
                proxy.beforeUpdate();
                proxy.translationX = translationX;
                proxy.afterUpdate();
            }
        } else {
            v.setTranslationX(translationX);
        }
    }

}
