/*
 * Listener for window insets dispatched to a view (the app's form of
 * OnApplyWindowInsetsListener): returns the insets to pass on, or WindowInsetsState.CONSUMED.
 */
package insets;

import android.view.View;

import u0.k2_2;
import u0.y_2;

/* The same listener as u0.y_2 (OnApplyWindowInsetsListener's short name): its call is applyInsets. */
public interface InsetsListener extends y_2 {
    @Override
    default k2_2 v(View view, k2_2 insets) {
        WindowInsetsState result = applyInsets(view, new WindowInsetsState(insets.real));
        return result == null ? null : new k2_2(result.impl.insets);
    }

    // Implementers spell it applyInsets, onApplyInsets or (taking the insets as InsetsHolder, as the
    // collapsing-toolbar listener does, or as ClearSizeListener) applyWindowInsets; each implements
    // one, and the others fall back to it in turn.
    default WindowInsetsState applyInsets(View view, WindowInsetsState insets) {
        return onApplyInsets(view, insets);
    }

    default WindowInsetsState onApplyInsets(View view, WindowInsetsState insets) {
        InsetsHolder result = applyWindowInsets(view, new InsetsHolder(insets.impl.insets));
        return result == null ? null : new WindowInsetsState(result.impl.insets);
    }

    default InsetsHolder applyWindowInsets(View view, InsetsHolder insets) {
        ClearSizeListener result = applyWindowInsets(view, new ClearSizeListener(insets.impl.insets));
        return result == null ? null : new InsetsHolder(result.impl.insets);
    }

    /** The form TypedHandler implements (the insets as ClearSizeListener). */
    default ClearSizeListener applyWindowInsets(View view, ClearSizeListener insets) {
        WindowInsetsState result = applyInsets(view, new WindowInsetsState(insets.impl.insets));
        return result == null ? null : new ClearSizeListener(result.impl.insets);
    }
}
