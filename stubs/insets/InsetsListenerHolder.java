// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name;
// hands the call on to the real ViewCompat.
package insets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsListenerHolder {
    private InsetsListenerHolder() {}

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
