/*
 * Handles the video-capture button of the video albums screen: it asks for camera permission if it
 * is missing, and otherwise starts the system video capture intent.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.core.FileUtil2;

public final class VideoCaptureClickListener implements View.OnClickListener {
    public final VideoAlbumsFragment fragment;

    public VideoCaptureClickListener(VideoAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        VideoAlbumsFragment f = this.fragment;
        // Skipped when the fragment is not added, because both the permission request and the
        // launch need an attached fragment.
        if (f.isAdded()) {
            if (!FileUtil2.hasCameraPermission(f.getActivity())) {
                // The request code 65534 comes back in the fragment's permission result callback.
                f.requestPermissions(new String[]{"android.permission.CAMERA"}, 65534);
            } else {
                f.startActivity(new Intent("android.media.action.VIDEO_CAPTURE"));
            }
        }
    }
}
