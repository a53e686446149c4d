// Stand-in for androidx.core's WindowInsetsCompat under the name the callers use: the window insets a view is
// given; equal when the wrapped insets are.
package compat;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public class CacheFragment {
    public final WindowInsetsCompat insets;
    /** The insets' implementation, as the callers reach consume() (WindowInsetsCompat's consumeSystemWindowInsets) through it. */
    public final Impl impl = new Impl();

    public CacheFragment(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    /** The implementation side of the insets. */
    public final class Impl {
        /** The insets with the system window insets consumed. */
        @SuppressWarnings("deprecation")
        public CacheFragment consume() {
            return new CacheFragment(insets.consumeSystemWindowInsets());
        }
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
