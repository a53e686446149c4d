// Stand-in for Glide's Downsampler under the name the app's registry copy uses: holds the served Downsampler for the
// parsers, display metrics and pools (the experiments holder the copy also hands it is kept, the served one has no use
// for it).
package decoders;

import android.util.DisplayMetrics;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

public class Downsampler {
    public final com.bumptech.glide.load.resource.bitmap.Downsampler real;
    public final Object experiments;

    public Downsampler(List parsers, DisplayMetrics displayMetrics, BitmapPool bitmapPool, ArrayPool arrayPool, Object experiments) {
        this.real = new com.bumptech.glide.load.resource.bitmap.Downsampler(parsers, displayMetrics, bitmapPool, arrayPool);
        this.experiments = experiments;
    }
}
