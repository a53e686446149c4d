/*
 * Stand-in for Glide's CustomTarget (served) under its short name u52e_2: ԯ is onResourceReady
 * and ֏ is onLoadCleared.
 */
package u849;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class u52e_2<T> extends CustomTarget<T> {
    public abstract void ԯ(T resource, Transition<? super T> transition);

    public abstract void ֏(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        ԯ(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ֏(placeholder);
    }
}
