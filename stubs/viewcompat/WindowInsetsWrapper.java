// Stands in for androidx.core's WindowInsetsCompat under a renamed name: insets is the real one, impl reads its
// insets of the given types (getInsets(typeMask)), CONSUMED stands for the real consumed insets.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class WindowInsetsWrapper {
    public static final WindowInsetsWrapper CONSUMED = new WindowInsetsWrapper(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new Impl(insets);
    }

    /** WindowInsetsCompat's Impl as the callers reach it. */
    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetValues getInsets(int typeMask) {
            return InsetValues.of(insets.getInsets(typeMask));
        }
    }
}
