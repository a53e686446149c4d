/*
 * A TIFF file decoded by the native TIFF decoder (TiffDecoder): the first image's width, height
 * and ARGB pixels, read when the object is made. getBitmap builds the bitmap from them (null when
 * the file could not be opened).
 */
package cn.talbetor.common;

import android.graphics.Bitmap;

public final class TiffImage {
    public final String path;
    public int width;
    public int height;
    public int[] pixels;

    public TiffImage(String path) {
        this.path = path;
        synchronized (TiffDecoder.class) {
            TiffDecoder.nativeTiffOpen(path);
            try {
                width = TiffDecoder.nativeTiffGetWidth();
                height = TiffDecoder.nativeTiffGetHeight();
                pixels = width > 0 && height > 0 ? TiffDecoder.nativeTiffGetBytes() : null;
            } finally {
                TiffDecoder.nativeTiffClose();
            }
        }
    }

    public Bitmap getBitmap() {
        if (pixels == null || width <= 0 || height <= 0 || pixels.length < width * height) {
            return null;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public String toString() {
        return "TiffImage{path=" + path + ", width=" + width + ", height=" + height + "}";
    }
}
