/*
 * Each click passes the image viewer activity and the clicked view to com.bumptech.glide.f_2.b.
 */
package com.tellevo.file;

import android.view.View;

public final class ImageViewerActionClickListener implements View.OnClickListener {
    public final ImageViewerActivity activity;

    public ImageViewerActionClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
        com.bumptech.glide.f_2.b(activity, view);
    }
}
