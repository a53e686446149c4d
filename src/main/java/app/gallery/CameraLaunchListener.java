/*
 * Starts the system video capture activity on click, asking for camera permission first when it is
 * missing. Nothing happens while the fragment is not added, since its activity and permission
 * request need that.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import cn.talbetor.common.AppUtils;

import com.tellevo.file.vFISHv;

import io2.FileActions;

public final class CameraLaunchListener implements View.OnClickListener {

    public final VideoListFragment fragment;

    public CameraLaunchListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        VideoListFragment fragment = this.fragment;
        if (fragment.isAdded()) {
            if (!FileActions.hasCameraPermission(fragment.getActivity())) {
                // 65534 is the request code passed back to the fragment's permission result; no
                // capture starts in this branch.
                fragment.requestPermissions(
                    new String[]{"android.permission.CAMERA"},
                    65534
                );
            } else {
                Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                vFISHv instance = vFISHv.getInstance();
                int mode = AppUtils.mode;
                // Only launch the camera when some activity can handle the capture intent.
                if (FileActions.canResolveIntent(instance, intent)) {
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
