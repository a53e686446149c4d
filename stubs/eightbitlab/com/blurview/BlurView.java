// Stand-in for the BlurView library's BlurView (not served): a frame layout whose look comes from its blur
// controller (a), which starts as one that blurs nothing and is replaced by the screen's renderer; b is the
// overlay colour.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.blur.BlurRenderer;
import app.blur.PlatformBlur;

public class BlurView extends FrameLayout {
    public BlurRenderer a;
    public int b;

    public BlurView(Context context) {
        super(context);
        init();
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The first controller only stands in until the screen sets its own; the view keeps the
        // background its layout gave it.
        android.graphics.drawable.Drawable background = getBackground();
        this.a = new BlurRenderer(this, this, this.b, new PlatformBlur());
        setBackground(background);
    }
}
