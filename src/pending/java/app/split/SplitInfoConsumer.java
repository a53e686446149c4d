/*
 * Bridges a Consumer2 to callback. Each accepted value must be a List; it passes through
 * compat.b.b, and the result goes to callback.x.
 */
package app.split;

import androidx.window.reflection.Consumer2;

import java.util.List;

public final class SplitInfoConsumer implements Consumer2 {
    public final k0 compat;
    public final xo.c_2 callback;

    public SplitInfoConsumer(xo.c_2 callback, k0 compat) {
        this.compat = compat;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        this.callback.x(this.compat.b.b(((List)value)));
    }
}
