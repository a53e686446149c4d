/*
 * Stand-in for ViewBindings (androidx.viewbinding) under the short name the screens' generated
 * bindings use: a(root, id) finds the child view with that id, or null; hands on to
 * ViewBindings.findChildViewById.
 */
package app.fetch;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class f_2 {
    private f_2() {
    }

    public static View a(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
