package app.ui2;

import android.view.View;

/**
 * Floating button of the photo list: opens the camera (asking for its permission first).
 */
public final class FabClickListener implements View.OnClickListener {
    public final PhotoFragment fragment;

    public FabClickListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.openCamera();
    }
}
