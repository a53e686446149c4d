/* Stand-in for Material's MultiViewUpdateListener under the short name b (its Listener is package-private in the served library): each animation frame is handed to the listener once per view; a(views) is the served alphaListener. */
package androidx.swiperefreshlayout.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.MultiViewUpdateListener;

public final class b implements ValueAnimator.AnimatorUpdateListener {

    /** What one frame does to one view (MultiViewUpdateListener.Listener). */
    public interface Listener {
        void onAnimationUpdate(ValueAnimator animation, View view);
    }

    private final Listener listener;
    private final View[] views;

    public b(Listener listener, View... views) {
        this.listener = listener;
        this.views = views;
    }

    public static ValueAnimator.AnimatorUpdateListener a(View... views) {
        return MultiViewUpdateListener.alphaListener(views);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        for (View view : views) {
            listener.onAnimationUpdate(animation, view);
        }
    }
}
