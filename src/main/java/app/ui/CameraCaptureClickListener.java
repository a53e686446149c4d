/*
 * On click, opens a video capture activity from the fragment, first asking for the CAMERA
 * permission when ByteWiper.hasCameraPermission reports it missing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import compat.ByteWiper;

public final class CameraCaptureClickListener implements View.OnClickListener {
    public final PageFragment fragment;

    public CameraCaptureClickListener(PageFragment pageFragment) {
        this.fragment = pageFragment;
    }

    @Override
    public final void onClick(View view) {
        PageFragment pageFragment = this.fragment;
        if (!pageFragment.isAdded()) {
            return;
        }
        if (!ByteWiper.hasCameraPermission(pageFragment.getActivity())) {
            // This click only requests the permission, with request code 65534; capture does not
            // start in the same click.
            pageFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 65534);
        } else {
            pageFragment.startActivity(new Intent("android.media.action.VIDEO_CAPTURE"));
        }
    }
}
