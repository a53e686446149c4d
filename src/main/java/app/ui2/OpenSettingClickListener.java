/*
 * On click, opens SettingActivity from a FolderFragment, doing nothing when the fragment has no
 * activity to build the Intent from.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tellevo.file.SettingActivity;

public final class OpenSettingClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public OpenSettingClickListener(final FolderFragment folderFragment) {
        fragment = folderFragment;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            fragment.startActivity(new Intent(activity, SettingActivity.class));
        }
    }
}
