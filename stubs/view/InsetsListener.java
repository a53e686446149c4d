// Stands in for androidx.core's OnApplyWindowInsetsListener under another renamed name, taking and giving insets as
// ClearSizeListener. It is the real listener type: the real call hands the insets on wrapped.
package view;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    ClearSizeListener onApplyWindowInsets(View view, ClearSizeListener insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new ClearSizeListener(insets)).insets;
    }
}
