/*
 * Click listener that passes each click, with the clicked view and the owning ImageViewerActivity,
 * to ImageViewerHelper.onViewClick.
 */
package com.tellevo.file;

import android.view.View;

import imageviewer.ImageViewerHelper;

public final class ImageViewerToolbarClickListener implements View.OnClickListener {
    public final ImageViewerActivity activity;

    public ImageViewerToolbarClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerHelper.onViewClick(activity, view);
    }
}
