// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name
// (applyInsets); hands on to ViewCompat.
package app.viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class OperateReceiver {
    private OperateReceiver() {
    }

    public static void applyInsets(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
