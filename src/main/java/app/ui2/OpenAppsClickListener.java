/*
 * Starts AppsActivity from the held FolderFragment's activity when clicked, and does nothing while
 * the fragment has no activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.activity.AppsActivity;

public final class OpenAppsClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public OpenAppsClickListener(FolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AppsActivity.start(activity);
        }
    }
}
