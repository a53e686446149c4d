/*
 * On click, hides the fragment's notice view by setting its visibility to 8 (View.GONE).
 */
package app.ui;

import android.view.View;

import binding.ItemBinding;

public final class HideViewClickListener implements View.OnClickListener {
    public final CameraPermissionFragment fragment;

    public HideViewClickListener(CameraPermissionFragment cameraPermissionFragment) {
        this.fragment = cameraPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        // binding can be null when the fragment has no view, and noticeView may be absent; either
        // case makes the click do nothing.
        ItemBinding itemBinding = this.fragment.binding;
        if (itemBinding != null) {
            View noticeView = itemBinding.noticeView;
            if (noticeView != null) {
                noticeView.setVisibility(8);
            }
        }
    }
}
