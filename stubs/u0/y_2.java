/*
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under its short name. The callers
 * spell its one method in two ways (C and v); an implementer overrides one, and each of the two
 * hands on to the other.
 */
package u0;

import android.view.View;

public interface y_2 {
    default k2_2 C(View view, k2_2 insets) {
        return v(view, insets);
    }

    default k2_2 v(View view, k2_2 insets) {
        return C(view, insets);
    }
}
