/*
 * Listener of a list and image load: told the list once it is ready, when
 * an image has loaded into its view, when a load failed, and when the whole load has finished.
 */
package com.tellevo.file.view;

import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

public interface ImageListLoadListener {
    void onListReady(ArrayList list);

    void onImageLoaded(String imageUri, View view, Bitmap loadedImage);

    void onLoadingFailed(String reason);

    void onFinish();
}
