/*
 * A window-insets value (androidx.core's WindowInsetsCompat under a renamed name) as the inset
 * listeners receive it: impl reads the insets of a type mask as EdgeInsets (isConsumed: nothing left),
 * topInset the top system window inset, and CONSUMED is the
 * value a listener returns when it has used them all. Wraps the real WindowInsetsCompat.
 */
package insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import graphics.EdgeInsets;

public final class WindowInsetsState {
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(WindowInsetsCompat.CONSUMED);

    public final Impl impl;

    public WindowInsetsState(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    /** The wrapped WindowInsetsCompat. */
    public WindowInsetsCompat toWindowInsetsCompat() {
        return impl.insets;
    }

    /** The top system window inset, in pixels. */
    public int topInset() {
        return impl.insets.getSystemWindowInsetTop();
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

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
