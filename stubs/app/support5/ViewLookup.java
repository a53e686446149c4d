/*
 * Stands in for androidx.viewbinding's ViewBindings.findChildViewById under the name
 * TransferSendFragment's binding code uses (as ViewFinder does for the other bindings): the view
 * with the id among the root's children (not the root), or null; hands on to it.
 */
package app.support5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
