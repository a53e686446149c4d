// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name the callers use; the
// listener is the short-named u0.y_2, so the real insets travel wrapped in u0.k2_2 and come back unwrapped.
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class OperateReceiver {
    private OperateReceiver() {
    }

    public static void setListener(View view, u0.y_2 listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (target, insets) -> {
            u0.k2_2 result = listener.C(target, new u0.k2_2(insets));
            return result == null ? insets : result.real;
        });
    }
}
