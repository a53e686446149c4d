// Stands in for androidx.core's OnApplyWindowInsetsListener under a renamed name, taking and giving insets as
// WindowInsetsHolder (onApplyInsets). It is the real listener type: the real call hands the insets on wrapped.
package viewinsets;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.insets.WindowInsetsHolder;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        WindowInsetsHolder result = onApplyInsets(view, new WindowInsetsHolder(insets));
        return result == null ? null : result.insets;
    }
}
