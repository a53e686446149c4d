// Stand-in for androidx.core's WindowInsetsCompat under the name the callers use: the window insets a view is
// given; equal when the wrapped insets are.
package compat;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class CacheFragment {
    public final WindowInsetsCompat insets;

    public CacheFragment(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheFragment && Objects.equals(this.insets, ((CacheFragment) other).insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.insets);
    }
}
