/*
 * Pairs an ImageViewerActivity with a Bitmap in a Runnable, holding both as public fields for one
 * task.
 */
package com.tellevo.file;

import android.graphics.Bitmap;

public final class ImageSaveRunnable implements Runnable {
    public ImageViewerActivity activity;
    public Bitmap bitmap;

    public ImageSaveRunnable(ImageViewerActivity activity, Bitmap bitmap) {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
