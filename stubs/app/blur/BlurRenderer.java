// Stand-in for the BlurView library's blur controller under the name the callers use (not served): the blur view,
// the root it samples, the overlay colour and the blur algorithm, with the radius as a field. The stand-in draws
// no blurred copy of the root: the blur view shows its overlay colour over what lies behind it.
package app.blur;

import android.view.View;
import android.view.ViewGroup;

public class BlurRenderer {
    public final View blurView;
    public final ViewGroup root;
    public final int overlayColor;
    public final BlurStrategy algorithm;
    public float blurRadius = 16f;

    public BlurRenderer(View blurView, ViewGroup root, int overlayColor, BlurStrategy algorithm) {
        this.blurView = blurView;
        this.root = root;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        blurView.setBackgroundColor(overlayColor);
    }

    public void destroy() {
        algorithm.destroy();
    }
}
