// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name;
// hands on to ViewCompat.
package app.view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class OperateReceiver {
    private OperateReceiver() {
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
