/*
 * Image-loading listener bound to one PhotoFragment owner. Of its four callbacks only completion
 * has a body, which calls getActivity on the owner; start, failure and cancellation do nothing.
 */
package com.tellevo.file.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import app.ui2.PhotoFragment;

public class ThumbnailLoadingListener implements ImageLoadingListener {

    /**
     * Set once in the constructor; the listener keeps this reference for its whole life.
     */
    public final PhotoFragment owner;

    public ThumbnailLoadingListener(final PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, final Bitmap loadedImage) {
        owner.getActivity();
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
