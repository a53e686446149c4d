// Stands in for androidx.core's OnApplyWindowInsetsListener under a renamed name, taking and giving insets as
// WindowInsetsData (onApplyInsets). It is the real listener type: the real call hands the insets on wrapped.
package viewsupport;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsData result = onApplyInsets(view, new WindowInsetsData(insets));
        return result == null ? null : result.insets;
    }
}
