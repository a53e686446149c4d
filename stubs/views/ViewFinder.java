/*
 * Stand-in for viewbinding's ViewBindings under the name the callers use: the view with the given
 * id among a view's children (findChildViewById, also spelled findChildView), handed on to the
 * real one.
 */
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
