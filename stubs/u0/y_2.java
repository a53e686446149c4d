/*
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under its short name. The callers
 * spell its one method in two ways (C and v); an implementer overrides one, and each of the two
 * hands on to the other. It is the real listener type: the real call is handed on to v with the
 * insets wrapped in k2_2.
 */
package u0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface y_2 extends OnApplyWindowInsetsListener {
    default k2_2 C(View view, k2_2 insets) {
        return v(view, insets);
    }

    default k2_2 v(View view, k2_2 insets) {
        return C(view, insets);
    }

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return v(view, new k2_2(insets)).real;
    }
}
