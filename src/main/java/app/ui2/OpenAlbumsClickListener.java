/*
 * Opens the albums screen from the more page on a click, but only while the page is added and
 * still has an activity; otherwise the click does nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tellevo.file.activity.AlbumsActivity;

public final class OpenAlbumsClickListener implements View.OnClickListener {
    public final MoreFragment host;

    @Override
    public void onClick(View view) {
        Fragment fragment = this.host;
        // Guards against clicks that arrive after the page has been removed.
        if (fragment.isAdded()) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.startActivity(new Intent(activity, AlbumsActivity.class));
            }
        }
    }

    public OpenAlbumsClickListener(MoreFragment fragment) {
        this.host = fragment;
    }
}
