// Stands in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under a renamed name;
// hands the call on to the real ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class OperateReceiver {
    private OperateReceiver() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
