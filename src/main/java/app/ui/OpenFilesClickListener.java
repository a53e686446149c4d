/*
 * Opens FilesActivity when the bound CameraPermissionFragment's view is clicked, doing nothing
 * once the fragment is no longer added, so getActivity is never used while detached.
 */
package app.ui;

import android.view.View;

import com.tellevo.file.activity.FilesActivity;

 public final class OpenFilesClickListener implements View.OnClickListener {

    public final CameraPermissionFragment fragment;

    public OpenFilesClickListener(CameraPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CameraPermissionFragment cameraPermissionFragment = fragment;
        if (cameraPermissionFragment.isAdded()) {
            FilesActivity.open(cameraPermissionFragment.getActivity());
        }
    }


}
