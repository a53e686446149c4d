/*
 * View binding of a cleaner screen: its root and the text showing the chosen path.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public class FragmentCleanerBinding implements ViewBinding {
    public final View rootView;
    public final TextView pathText;

    public FragmentCleanerBinding(View rootView, TextView pathText) {
        this.rootView = rootView;
        this.pathText = pathText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
