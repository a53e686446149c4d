/*
 * Sends every touch on the view to ImageViewerActivity.onImageTouch with its activity. It returns
 * true, so the view consumes each event and keeps receiving the rest of that gesture.
 */
package com.tellevo.file;

import android.view.MotionEvent;
import android.view.View;

public final class ImageTouchListener implements View.OnTouchListener {
    public final ImageViewerActivity activity;

    public ImageTouchListener(final ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        ImageViewerActivity.onImageTouch(activity, v, event);
        return true;
    }

}
