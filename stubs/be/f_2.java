/*
 * Stands in for androidx.viewbinding's ViewBindings under its short name: a(view, id) is
 * findChildViewById, handed on to the real one.
 */
package be;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
