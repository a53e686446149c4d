/*
 * Starts TrashActivity when the view is clicked, using the MoreFragment's host activity as the
 * Context; if the fragment is no longer attached and getActivity returns null, the click is
 * ignored.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tellevo.file.activity.TrashActivity;

public final class TrashClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public TrashClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment fragment = this.fragment;
        Context context = fragment.getActivity();
        if (context != null) {
            Intent intent = new Intent(context, TrashActivity.class);
            context.startActivity(intent);
        }
    }
}
