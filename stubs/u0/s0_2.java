/*
 * Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under its short name:
 * c() sets (or with null clears) the listener through the served ViewCompat, handing a listener
 * of the short-named type (y_2) the insets as the short-named k2_2; callers that pass the served
 * listener type have it set as it is.
 */
package u0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class s0_2 {
    private s0_2() {
    }

    public static void c(View view, y_2 listener) {
        if (listener == null) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.C(v, new k2_2(insets)).real);
    }

    public static void c(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
