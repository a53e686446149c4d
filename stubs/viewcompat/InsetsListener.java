// Stands in for androidx.core's OnApplyWindowInsetsListener under a renamed name, taking and giving insets as
// WindowInsetsWrapper. It is the real listener type: the real call hands the insets on wrapped. The implementers
// spell the method onApplyWindowInsets or onApplyInsets; each implements one, and the other falls back to it.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new WindowInsetsWrapper(insets)).insets;
    }

    default WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return onApplyInsets(view, insets);
    }

    default WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        return onApplyWindowInsets(view, insets);
    }
}
