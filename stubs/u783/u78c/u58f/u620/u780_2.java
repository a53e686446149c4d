// Stand-in for Universal Image Loader's DisplayImageOptions under its short name; the nested u620_2 is its Builder,
// handing each setter on to the served builder (ނ cacheInMemory, ހ cacheOnDisk, ֏(boolean) considerExifParams,
// ֏() build).
package u783.u78c.u58f.u620;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class u780_2 {
    public final DisplayImageOptions options;

    u780_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class u620_2 {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public u620_2 ނ(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public u620_2 ހ(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public u620_2 ֏(boolean considerExifParams) {
            builder.considerExifParams(considerExifParams);
            return this;
        }

        public u620_2 ֏(u783.u78c.u58f.u620.u787.u781_2 scaleType) {
            builder.imageScaleType(scaleType.real());
            return this;
        }

        public u620_2 ֏(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public u620_2 ֏(u783.u78c.u58f.u620.u789.u620_2 displayer) {
            builder.displayer(displayer);
            return this;
        }

        public u780_2 ֏() {
            return new u780_2(builder.build());
        }
    }
}
