// Stands in for androidx.core's WindowInsetsCompat under another renamed name: insets is the real one, impl reads
// its insets of the given types (getInsets(typeMask)).
package view;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class ClearSizeListener {
    public static final ClearSizeListener CONSUMED = new ClearSizeListener(WindowInsetsCompat.CONSUMED);

    public final WindowInsetsCompat insets;
    public final Impl impl;

    public ClearSizeListener(WindowInsetsCompat insets) {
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
