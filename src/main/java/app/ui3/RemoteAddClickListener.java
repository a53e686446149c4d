/*
 * On click, builds a dialog with a shared-folder icon, the add_remote title and the remoteTypes
 * array as its items. The choice is handled by a RemoteTypeSelectListener created with kind 2 for
 * the same activity.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteAddClickListener implements View.OnClickListener {
    public final RemoteManagerActivity activity;

    public RemoteAddClickListener(RemoteManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = RemoteManagerActivity.requestCode;
        RemoteManagerActivity activity = this.activity;
        final m8.e_2 dialogBuilder = new m8.e_2(activity);

        dialogBuilder.e(R.drawable.ic_folder_shared_black_24dp);
        dialogBuilder.m(R.string.add_remote);
        dialogBuilder.g(R.array.remoteTypes);
        dialogBuilder.i(new RemoteTypeSelectListener(activity, 2));
        // l runs only after the icon, title, items and selection listener are set; its return
        // value is not kept.
        dialogBuilder.l();
    }
}
