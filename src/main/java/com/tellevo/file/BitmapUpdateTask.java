/*
 * Posted to show a decoded bitmap in the image viewer, replacing the loading indicator and the
 * still image view with the gif view. Both action branches end in the same visible state and
 * differ only in the order of their steps.
 */
package com.tellevo.file;

import android.graphics.Bitmap;

public final class BitmapUpdateTask implements Runnable {
    public final int action;
    public final ImageViewerActivity activity;
    public final Bitmap bitmap;

    @Override
    public final void run() {
        int action = this.action;
        Bitmap bitmap = this.bitmap;
        ImageViewerActivity imageViewerActivity = this.activity;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the gif view is shown and the image
        // view removed from layout.
        switch (action) {
            case 0:
                int orientationFlag = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                imageViewerActivity.hideLoading();
                imageViewerActivity.gifView.setImageBitmap(bitmap);
                imageViewerActivity.gifView.setVisibility(0);
                imageViewerActivity.imageView.setVisibility(8);
                break;
            // Same end result as action 0; the loading indicator is hidden last here, after the
            // bitmap is already set.
            default:
                imageViewerActivity.imageView.setVisibility(8);
                imageViewerActivity.gifView.setVisibility(0);
                imageViewerActivity.gifView.setImageBitmap(bitmap);
                imageViewerActivity.hideLoading();
                break;
        }
    }

    public BitmapUpdateTask(ImageViewerActivity imageViewerActivity, Bitmap bitmap, int i) {
        this.action = i;
        this.activity = imageViewerActivity;
        this.bitmap = bitmap;
    }
}
