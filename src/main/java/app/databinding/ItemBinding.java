/*
 * View binding of a banner item: its root view, which the banner's results are posted to.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public class ItemBinding implements ViewBinding {
    public final View root;

    public ItemBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
