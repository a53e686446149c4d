/*
 * View binding of the receive screen of a transfer: its status text, the header, and the
 * content holder with the received list and its empty state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public class FragmentTransferReceiveBinding implements ViewBinding {
    public final View rootView;
    public final TextView statusText;
    public final LinearLayout headerLayout;
    /** The holder of the list and its empty state. */
    public final Object content;

    public FragmentTransferReceiveBinding(View rootView, TextView statusText, LinearLayout headerLayout, Object content) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.headerLayout = headerLayout;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
