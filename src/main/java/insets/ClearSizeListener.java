/*
 * A window-insets value (androidx.core's WindowInsetsCompat under a renamed name) as the inset
 * listeners receive it: impl reads the insets of a type mask as EdgeInsets, and CONSUMED is the
 * value a listener returns when it has used them all. Wraps the real WindowInsetsCompat.
 */
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import graphics.EdgeInsets;

public final class ClearSizeListener {
    public static final ClearSizeListener CONSUMED = new ClearSizeListener(WindowInsetsCompat.CONSUMED);

    public final Impl impl;

    public ClearSizeListener(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public EdgeInsets getInsets(int typeMask) {
            Insets i = this.insets.getInsets(typeMask);
            return EdgeInsets.of(i.left, i.top, i.right, i.bottom);
        }
    }
}
