/* Stand-in for a Material Components search listener interface under its short name (the served library has no such name): the search bar's expand/collapse animation steps, in the two spellings its implementers use: d / a the end state, n / o the start state, k / h the toolbar copied from the bar, r / z the fades, t / C the springs. An implementer that has one spelling gets the other from it; one with neither does nothing. */
package com.google.android.material.search;

import android.animation.AnimatorSet;

import java.util.Collections;
import java.util.List;

public interface p_2 {
    default void d(boolean show) {
        a(show);
    }

    default void a(boolean show) {
    }

    default void n(boolean show) {
        o(show);
    }

    default void o(boolean show) {
    }

    default void k() {
        h();
    }

    default void h() {
    }

    default AnimatorSet r(boolean show) {
        return z(show);
    }

    default AnimatorSet z(boolean show) {
        return new AnimatorSet();
    }

    default List t(boolean show) {
        return C(show);
    }

    default List C(boolean show) {
        return Collections.emptyList();
    }
}
