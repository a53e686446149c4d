// Stand-in for Glide's DownsampleStrategy under the short name of the app's renamed Glide copy: b is
// CENTER_INSIDE (read by the inlined circleCrop()), g the option key that downsample(strategy) sets
// (the served DownsampleStrategy.OPTION). A strategy of this type is a served DownsampleStrategy, and
// b hands its scaling on to the served CENTER_INSIDE.
package ka;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class n_2 extends DownsampleStrategy {
    public static final n_2 b = new Wrapped(DownsampleStrategy.CENTER_INSIDE);
    public static final Option<DownsampleStrategy> g = DownsampleStrategy.OPTION;

    private static final class Wrapped extends n_2 {
        private final DownsampleStrategy strategy;

        Wrapped(DownsampleStrategy strategy) {
            this.strategy = strategy;
        }

        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return strategy.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }

        @Override
        public SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return strategy.getSampleSizeRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }
}
