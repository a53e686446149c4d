/*
 * A window-insets value (androidx.core's WindowInsetsCompat under a renamed name) as the
 * collapsing-toolbar listener receives it: impl.consume() gives the same insets with everything
 * consumed. Wraps the real WindowInsetsCompat; equal when the wrapped insets are equal.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

import java.util.Objects;

public final class InsetsHolder {
    public final Impl impl;

    public InsetsHolder(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** The wrapped WindowInsetsCompat. */
    public WindowInsetsCompat toWindowInsetsCompat() {
        return impl.insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsHolder && Objects.equals(this.impl.insets, ((InsetsHolder) o).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.impl.insets);
    }

    public static final class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetsHolder consume() {
            return new InsetsHolder(this.insets.consumeSystemWindowInsets());
        }
    }
}
