/*
 * Stand-in for viewbinding's ViewBindings under its short name: a() is findChildViewById, the
 * served lookup of a child view by id.
 */
package zi;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class x9_2 {
    private x9_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
