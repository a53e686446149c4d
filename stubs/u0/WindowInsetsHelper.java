/*
 * Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name the
 * callers use: they hand it the served OnApplyWindowInsetsListener, and it sets that listener on
 * the view through the served ViewCompat.
 */
package u0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class WindowInsetsHelper {
    private WindowInsetsHelper() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
