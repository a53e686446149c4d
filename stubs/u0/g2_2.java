/*
 * Stand-in for androidx.core's WindowInsetsCompat.Impl under its short name: the insets of one
 * WindowInsetsCompat by type mask, visible (h) or also hidden (i), and whether they are consumed
 * (r). Hands on to the served WindowInsetsCompat.
 */
package u0;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class g2_2 {
    final WindowInsetsCompat real;

    g2_2(WindowInsetsCompat real) {
        this.real = real;
    }

    private static j0.b of(Insets insets) {
        return j0.b.c(insets.left, insets.top, insets.right, insets.bottom);
    }

    public j0.b h(int typeMask) {
        return of(real.getInsets(typeMask));
    }

    public j0.b i(int typeMask) {
        return of(real.getInsetsIgnoringVisibility(typeMask));
    }

    public boolean r() {
        return real.isConsumed();
    }
}
