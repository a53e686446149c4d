// Stand-in for JP2ForAndroid (not served; its OpenJPEG native code is absent): decodes the file
// with the platform's BitmapFactory, which gives null where the platform has no JPEG 2000
// codec. decode(), a() and OooO00o() are the names its callers use for the same call.
package com.gemalto.jp2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class JP2Decoder {
    private final String path;

    public JP2Decoder(String path) {
        this.path = path;
    }

    public Bitmap decode() {
        return BitmapFactory.decodeFile(path);
    }

    public Bitmap a() {
        return decode();
    }

    public Bitmap OooO00o() {
        return decode();
    }
}
