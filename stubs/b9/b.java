/*
 * Stand-in for Lottie's CompositionLayer under the short name b, as the app's renamed copy of
 * LottieDrawable drives it: q sets the progress. It hands on to a served CompositionLayer.
 */
package b9;

import com.airbnb.lottie.model.layer.CompositionLayer;

public class b {
    public final CompositionLayer layer;

    public b(CompositionLayer layer) {
        this.layer = layer;
    }

    public void q(float progress) {
        layer.setProgress(progress);
    }
}
