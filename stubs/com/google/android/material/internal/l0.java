/* Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener under the short name l0, typed by the insets type T of each implementer (the app's grab-bags spell the call l or k): the insets listener is given the view, the insets and a copy of the view's initial relative padding (m0_2), and gives back the insets. An implementer that has only one spelling gets the other from it; one with neither gives the insets back unchanged. */
package com.google.android.material.internal;

import android.view.View;

public interface l0<T> {
    default T l(View view, T insets, m0_2 padding) {
        return k(view, insets, padding);
    }

    default T k(View view, T insets, m0_2 padding) {
        return insets;
    }
}
