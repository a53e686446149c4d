// Stand-in for androidx.core's OnApplyWindowInsetsListener under the name the callers use (insets as
// compat.CacheFragment): told the insets a view receives, answers the insets to pass on.
package compat;

import android.view.View;

public interface BinderConnection {
    CacheFragment onApplyInsets(View view, CacheFragment insets);
}
