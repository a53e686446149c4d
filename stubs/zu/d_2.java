/*
 * Stand-in for Universal Image Loader's DisplayImageOptions under its short name: made from the
 * short-named builder c_2; real holds the served options that the loader is handed.
 */
package zu;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class d_2 {
    public final DisplayImageOptions real;

    public d_2(c_2 builder) {
        DisplayImageOptions.Builder options = new DisplayImageOptions.Builder()
                .showImageOnLoading(builder.a)
                .showImageForEmptyUri(builder.b)
                .showImageOnFail(builder.c)
                .cacheInMemory(builder.d)
                .cacheOnDisk(builder.e)
                .considerExifParams(builder.considerExif);
        if (builder.f > 0) {
            options.imageScaleType(ImageScaleType.values()[builder.f - 1]);
        }
        if (builder.config != null) {
            options.bitmapConfig(builder.config);
        }
        this.real = options.build();
    }
}
