/*
 * Stand-in for androidx.core's ViewCompat under its short name: a is its map of views to their
 * property animators, j() dispatches insets to a view (onApplyWindowInsets) through the served
 * ViewCompat.
 */
package u0;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class e1 {
    public static WeakHashMap a = null;

    private e1() {
    }

    public static k2_2 j(View view, k2_2 insets) {
        return new k2_2(ViewCompat.onApplyWindowInsets(view, insets.real));
    }
}
