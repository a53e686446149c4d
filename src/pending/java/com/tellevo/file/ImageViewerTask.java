/*
 * Shows an already decoded bitmap in the viewer's plain ImageView and hides the subsampling view.
 * Because it touches views, it has to run on the thread that owns them.
 */
package com.tellevo.file;

import android.graphics.Bitmap;
import android.view.View;

public final class ImageViewerTask implements Runnable {
    public final int mode;
    public final ImageViewerActivity activity;
    public final Bitmap bitmap;

    public ImageViewerTask(ImageViewerActivity imageViewerActivity, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.activity = imageViewerActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Mode 0 refreshes the views before swapping the bitmap in. Every other mode swaps
        // visibility and bitmap first and refreshes last.
        switch (mode) {
            case 0:
                this.activity.refreshViews();
                this.activity.imageView.setImageBitmap(this.bitmap);
                this.activity.imageView.setVisibility(View.VISIBLE);
                this.activity.scaleImageView.setVisibility(View.GONE);
                break;
            default:
                this.activity.scaleImageView.setVisibility(View.GONE);
                this.activity.imageView.setVisibility(View.VISIBLE);
                this.activity.imageView.setImageBitmap(this.bitmap);
                this.activity.refreshViews();
                break;
        }
    }
}
