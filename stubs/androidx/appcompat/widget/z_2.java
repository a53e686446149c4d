/*
 * Stand-in for appcompat's AppCompatDrawableManager under the short name z_2: a() is the shared
 * manager, and a.d(...) loads a drawable through appcompat's resource manager
 * (ResourceManagerInternal), which knows appcompat's tinted and vector drawables.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class z_2 {

    private static z_2 instance;

    /** The resource manager that loads the drawables. */
    public final Resources a = new Resources();

    private z_2() {
    }

    /** The shared manager. */
    public static synchronized z_2 a() {
        if (instance == null) {
            instance = new z_2();
        }
        return instance;
    }

    /** Hands each call on to ResourceManagerInternal. */
    public static final class Resources {

        /** The drawable resId names; failIfNotKnown makes an unknown id an error. */
        public Drawable d(Context context, int resId, boolean failIfNotKnown) {
            return ResourceManagerInternal.get().getDrawable(context, resId, failIfNotKnown);
        }
    }
}
