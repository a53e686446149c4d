/*
 * Builds a dialog builder on RemoteManagerActivity for adding a remote. The builder is given the
 * folder-shared icon, the add_remote string and the remoteTypes array, a RemoteManagerListener of
 * case 2 is attached, and then l() is called.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.R;
import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteAddClickListener implements View.OnClickListener {
    public final RemoteManagerActivity activity;

    public RemoteAddClickListener(RemoteManagerActivity remoteManagerActivity) {
        this.activity = remoteManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultMode = RemoteManagerActivity.defaultMode;
        RemoteManagerActivity remoteManagerActivity = this.activity;
        m8.e_2 builder = new m8.e_2(remoteManagerActivity);
        builder.e(R.drawable.ic_folder_shared_black_24dp);
        builder.m(R.string.add_remote);
        builder.g(R.array.remoteTypes);
        builder.i(new RemoteManagerListener(remoteManagerActivity, 2));
        builder.l();
    }
}
