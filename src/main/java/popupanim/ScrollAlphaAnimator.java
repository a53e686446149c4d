/*
 * A popup animator that fades its view in while scrolling it from a saved offset back to 0, and
 * the reverse to dismiss (com.tellevo.file.view.ViewAnimationUpdater kinds 9 and 10 run the
 * frames).
 */
package popupanim;

import android.animation.IntEvaluator;
import android.view.View;

public class ScrollAlphaAnimator {
    public final View targetView;
    public final IntEvaluator intEvaluator = new IntEvaluator();
    public int startScrollX;
    public int startScrollY;

    public ScrollAlphaAnimator(View targetView, int startScrollX, int startScrollY) {
        this.targetView = targetView;
        this.startScrollX = startScrollX;
        this.startScrollY = startScrollY;
    }

    /** Called after each frame with the fraction shown (1 = fully shown); nothing more to do here. */
    public static void onProgress(ScrollAlphaAnimator animator, float fraction) {
    }
}
