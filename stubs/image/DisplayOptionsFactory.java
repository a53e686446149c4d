/*
 * Stand-in for Universal Image Loader's DisplayImageOptions.Builder steps bitmapConfig(config) and
 * build() as the delete dialog calls them in one: the config is set on the builder, and the
 * options are built from it.
 */
package image;

import android.graphics.Bitmap;

import oO00OooO.OooO0OO_2;

public final class DisplayOptionsFactory {
    private DisplayOptionsFactory() {
    }

    public static OooO0OO_2 create(OooO0OO_2.OooO00o_2 builder, Bitmap.Config config, OooO0OO_2.OooO00o_2 source) {
        builder.bitmapConfig = config;
        return source.build();
    }
}
