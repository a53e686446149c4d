/*
 * Holds an activity and a bitmap so that a later run hands both to the static
 * ImageViewerActivity.onImageLoaded, wherever it is posted.
 */
package com.tellevo.file;

import android.graphics.Bitmap;

public final class ImageLoadRunnable implements Runnable {
    public Bitmap bitmap;
    public ImageViewerActivity activity;

    public ImageLoadRunnable(final ImageViewerActivity activity, final Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        ImageViewerActivity.onImageLoaded(this.activity, this.bitmap);
    }
}
