/*
 * When the subsampling view reports it is ready, this listener shows the view, hides the loading
 * indicator, and sets the double-tap zoom to the scale at which the image fills the whole view.
 */
package com.tellevo.file;

import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ImageReadyListener extends SubsamplingScaleImageView.DefaultOnImageEventListener {
    public final ImageViewerActivity activity;
    public ImageReadyListener(ImageViewerActivity imageViewerActivity) {
        this.activity = imageViewerActivity;
    }

    @Override
    public final void onReady() {
        this.activity.imageView.setVisibility(View.VISIBLE);
        this.activity.loadingView.setVisibility(View.GONE);
        int width = (this.activity.imageView.getWidth() - this.activity.imageView.getPaddingLeft()) - this.activity.imageView.getPaddingRight();
        int height = (this.activity.imageView.getHeight() - this.activity.imageView.getPaddingTop()) - this.activity.imageView.getPaddingBottom();
        int i = this.activity.imageView.getAppliedOrientation();
        // At 90 or 270 degrees the image is drawn rotated, so source width and height swap roles
        // when compared against the view.
        int i2 = (i == 90 || i == 270) ? 1 : 0;
        // Example: a 1080×1920 content area and an unrotated 4000×3000 image give max(0.27, 0.64)
        // = 0.64, so a double tap fills the height and crops the width.
        float fMax = Math.max((width * 1.0f) / (i2 != 0 ? this.activity.imageView.getSHeight() : this.activity.imageView.getSWidth()), (height * 1.0f) / (i2 != 0 ? this.activity.imageView.getSWidth() : this.activity.imageView.getSHeight()));
        this.activity.imageView.setDoubleTapZoomScale(fMax);
    }
}
