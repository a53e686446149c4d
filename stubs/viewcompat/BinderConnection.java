// Stands in for androidx.core's OnApplyWindowInsetsListener under another renamed name, taking and giving insets
// as CacheFragment (onApplyInsets). It is the real listener type: the real call hands the insets on wrapped.
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface BinderConnection extends OnApplyWindowInsetsListener {
    CacheFragment onApplyInsets(View view, CacheFragment insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CacheFragment result = onApplyInsets(view, new CacheFragment(insets));
        return result == null ? null : result.insets;
    }
}
