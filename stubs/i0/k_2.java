// Stand-in for core's ResourcesCompat under its short name: a, its per-thread spare TypedValue.
package i0;

import android.util.TypedValue;

public final class k_2 {
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private k_2() {
    }
}
