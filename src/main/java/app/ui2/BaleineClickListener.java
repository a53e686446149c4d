/*
 * Opens the Baleine activity when a view is clicked, but only while the MoreFragment reports no
 * active multi-window mode and is still attached to an activity; two sets of launch flags are
 * added to the intent before the fragment starts it.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.Baleine;

public final class BaleineClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public BaleineClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment fragment = this.fragment;
        if (!fragment.isMultiWindowActive()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, Baleine.class);
                intent.addFlags(268439552);
                intent.addFlags(134217728);
                fragment.startActivity(intent);
            }
        }
    }
}
