/*
 * Stand-in for Universal Image Loader's DisplayImageOptions under its short name, with its Builder
 * as OooO00o_2: the builder's fields carry the short names of the library's own fields (OooO00o,
 * OooO0O0, OooO0OO the loading, empty-uri and failure images; OooO0oo and OooO memory and disk
 * caching; OooOO0 the scale type; bitmapConfig the decoding config), and the options hand on to the
 * served DisplayImageOptions.
 */
package oO00OooO;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class OooO0OO_2 {
    public final DisplayImageOptions options;

    public OooO0OO_2(OooO00o_2 builder) {
        this.options = new DisplayImageOptions.Builder()
                .showImageOnLoading(builder.OooO00o)
                .showImageForEmptyUri(builder.OooO0O0)
                .showImageOnFail(builder.OooO0OO)
                .cacheInMemory(builder.OooO0oo)
                .cacheOnDisk(builder.OooO)
                .imageScaleType(builder.OooOO0)
                .bitmapConfig(builder.bitmapConfig)
                .build();
    }

    public static final class OooO00o_2 {
        public int OooO00o;
        public int OooO0O0;
        public int OooO0OO;
        public boolean OooO0oo;
        public boolean OooO;
        public ImageScaleType OooOO0 = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public OooO0OO_2 build() {
            return new OooO0OO_2(this);
        }
    }
}
