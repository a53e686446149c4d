/*
 * Posted to show a decoded Drawable in the image viewer, putting it in the gif view and hiding the
 * still image view. Action 0 only swaps the views, while every other action value also hides the
 * loading view directly, starts animated drawables and marks the image as loaded.
 */
package com.tellevo.file;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import app.graphics.AnimatedDrawables;

public final class DrawableUpdateTask implements Runnable {
    public final int action;
    public final ImageViewerActivity activity;
    public final Drawable drawable;

    @Override
    public final void run() {
        int action = this.action;
        Drawable drawable = this.drawable;
        ImageViewerActivity imageViewerActivity = this.activity;
        switch (action) {
            case 0:
                int orientationFlag = ImageViewerActivity.DEFAULT_ORIENTATION_FLAG;
                imageViewerActivity.hideLoading();
                imageViewerActivity.gifView.setImageDrawable(drawable);
                imageViewerActivity.gifView.setVisibility(0);
                imageViewerActivity.imageView.setVisibility(8);
                break;
            default:
                // This branch hides loadingView itself instead of calling hideLoading, so anything
                // else hideLoading does is skipped here.
                imageViewerActivity.loadingView.setVisibility(8);
                imageViewerActivity.gifView.setImageDrawable(drawable);
                imageViewerActivity.gifView.setVisibility(0);
                imageViewerActivity.imageView.setVisibility(8);
                // Only AnimatedImageDrawable content is prepared and started; a static drawable is
                // just shown.
                if (drawable instanceof AnimatedImageDrawable) {
                    AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) drawable;
                    AnimatedDrawables.prepare(animatedImageDrawable);
                    animatedImageDrawable.start();
                }
                // Only this branch sets the loaded flag; action 0 leaves it unchanged.
                imageViewerActivity.imageLoaded = true;
                break;
        }
    }

    public DrawableUpdateTask(ImageViewerActivity imageViewerActivity, Drawable drawable, int i) {
        this.action = i;
        this.activity = imageViewerActivity;
        this.drawable = drawable;
    }
}
