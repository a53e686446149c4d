/*
 * Chooses a decode sample size once ImageDecoder reports an image header, and records whether the
 * image is animated. type 0 keeps the viewer within a 65536-pixel budget, type 1 passes every
 * argument to imageloader.d_2.a, and any other type sizes a page load against a tenth of the heap.
 * A null imageInfo leaves the decoder untouched. Nothing here holds state between headers.
 */
package com.tellevo.file;

import android.graphics.ImageDecoder;
import android.util.Log;
import android.util.Size;

import cn.talbetor.common.DeviceUtils;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import app.callbacks.ImageLoadTask;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Picks a decode sample size from the header; type 0 serves the image viewer, type 1
 * imageloader.d_2.a (merged by R8 into BaseImageDownloader), other values the viewer page load (ImageLoadTask).
 */
public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Object target;
    public final int type;

    public HeaderDecodedListener(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onHeaderDecoded(final ImageDecoder imageDecoder, final ImageDecoder.ImageInfo imageInfo, final ImageDecoder.Source source) {
        final int type = this.type;
        switch (type) {
            case 0:
                // The viewer's cancelFlag is reused to carry the animated flag back to the
                // activity.
                final AtomicBoolean cancelFlag = ((ImageViewerActivity)this.target).cancelFlag;
                if (imageInfo != null) {
                    cancelFlag.set(imageInfo.isAnimated());
                    Log.d("LargeImageViewerAct", "animatedImage: " + cancelFlag);
                    final Size size = imageInfo.getSize();
                    // The long cast keeps the product from overflowing int. Above 65536 pixels the
                    // requested edge is sqrt(65536) = 256, so a 1024 × 1024 image is sampled
                    // toward 256 × 256. Smaller images decode at full size.
                    if (size.getWidth() * (long)size.getHeight() > 65536L) {
                        final int n = (int)Math.sqrt(65536L);
                        final int n2 = DeviceUtils.calculateInSampleSize(size.getWidth(), size.getHeight(), n, n);
                        Log.i("LargeImageViewerAct", "sampleSize: " + n2);
                        imageDecoder.setTargetSampleSize(n2);
                    }
                    return;
                }
                break;
            case 1:
                imageloader.d_2.a((AtomicBoolean)this.target, imageDecoder, imageInfo, source);
                break;
            default:
                final ImageLoadTask loadTask = (ImageLoadTask)this.target;
                if (imageInfo != null) {
                    // The animated flag is stored in the task's cancelled field.
                    loadTask.cancelled = imageInfo.isAnimated();
                    final Size size2 = imageInfo.getSize();
                    // pixel budget: a tenth of the max heap at 4 bytes per pixel
                    final long n3 = Runtime.getRuntime().maxMemory() / 10L / 4L;
                    final long n4 = size2.getWidth() * (long)size2.getHeight();
                    final StringBuilder message = dramerex.g_2.r("maxSize: ", " imgPixels: ", n3);
                    message.append(n4);
                    Log.i("ViewerPagerAdapter", message.toString());
                    Log.i("ViewerPagerAdapter", "P MimeType: " + imageInfo.getMimeType() + " size:" + size2 + " isAnimated:" + loadTask.cancelled + " ColorSpace:" + imageInfo.getColorSpace());
                    if (n4 > n3) {
                        // Example: a 256 MiB heap gives 268435456 / 10 / 4 = 6710886 pixels and
                        // reqEdge = max(1024, 2590.5) = 2590. The 1024 floor applies only when the
                        // budget is under 1048576 pixels.
                        final int reqEdge = (int)Math.max(1024.0, Math.sqrt(n3));
                        final int calculateInSampleSize = DeviceUtils.calculateInSampleSize(size2.getWidth(), size2.getHeight(), reqEdge, reqEdge);
                        Log.i("ViewerPagerAdapter", "sampleSize0: " + calculateInSampleSize);
                        final float width = size2.getWidth();
                        final float edge = reqEdge;
                        // max is the truncated larger edge ratio. For 8000 × 6000 at edge 2590 it
                        // is (int) max(3.09, 2.32) = 3.
                        final int max = (int)Math.max(width / edge, size2.getHeight() / edge);
                        // nearest power of two to the required scale
                        int n5 = 1;
                        int n6;
                        while (true) {
                            n6 = n5 * 2;
                            if (n6 >= max) {
                                break;
                            }
                            n5 = n6;
                        }
                        // Ties round up: for max = 3 the candidates 2 and 4 are equally far, so 4
                        // is kept. A max of 0 or 1 yields 1.
                        if (n6 - max > max - n5) {
                            n6 = n5;
                        }
                        Log.i("ViewerPagerAdapter", "reqEdge: " + reqEdge + " sampleSize1: " + n6);
                        // Of the two sample sizes, the larger and coarser one is applied.
                        imageDecoder.setTargetSampleSize(Math.max(calculateInSampleSize, n6));
                        break;
                    }
                    break;
                }
                break;
        }
    }
}
