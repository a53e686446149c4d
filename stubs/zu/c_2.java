/*
 * Stand-in for Universal Image Loader's DisplayImageOptions.Builder under its short name: the
 * image resources shown while loading (a), for an empty uri (b) and on failure (c), whether to
 * keep images in memory (d) and on disk (e), and the scale type (f, 1 + the ImageScaleType
 * ordinal, 0 for the default). b() builds the options; they hand on to the served builder.
 */
package zu;

import android.graphics.Bitmap;

public class c_2 {
    public int a;
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public int f;
    public Bitmap.Config config;
    boolean considerExif;

    public c_2 a(Bitmap.Config config) {
        if (config == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        this.config = config;
        return this;
    }

    public d_2 b() {
        return new d_2(this);
    }

    /** Keeps loaded images in the memory cache. */
    public c_2 c() {
        this.d = true;
        return this;
    }

    /** Rotates and flips images as their EXIF data says. */
    public c_2 e() {
        this.considerExif = true;
        return this;
    }
}
