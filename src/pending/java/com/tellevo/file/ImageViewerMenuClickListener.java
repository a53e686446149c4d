/*
 * Menu click listener that hands the clicked view and the ImageViewerActivity to
 * ImageViewerHelper.onViewClick, doing nothing else itself.
 */
package com.tellevo.file;

import android.view.View;

import imageviewer.ImageViewerHelper;

public final class ImageViewerMenuClickListener implements View.OnClickListener {
    public final ImageViewerActivity activity;

    public ImageViewerMenuClickListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerHelper.onViewClick(activity, view);
    }
}
