// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name;
// hands on to ViewCompat.
package app.viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class InsetsCompat {
    private InsetsCompat() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
