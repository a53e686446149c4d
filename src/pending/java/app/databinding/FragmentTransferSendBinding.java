/*
 * View binding of the send screen of a transfer: its status text and the content holder with
 * the list to send and its empty state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public class FragmentTransferSendBinding implements ViewBinding {
    public final View rootView;
    public final TextView statusText;
    /** The holder of the list and its empty state. */
    public final Object content;

    public FragmentTransferSendBinding(View rootView, TextView statusText, Object content) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
