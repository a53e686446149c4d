/*
 * Stand-in for Glide's CustomTarget (served) under its short name u52e_2: ԯ is onResourceReady
 * (with the transition as u130.u58f_2 when it is one) and ֏ is onLoadCleared.
 */
package u849;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import u130.u58f_2;

public abstract class u52e_2<T> extends CustomTarget<T> {
    public abstract void ԯ(T resource, u58f_2<? super T> transition);

    public abstract void ֏(Drawable placeholder);

    @Override
    @SuppressWarnings("unchecked")
    public void onResourceReady(T resource, Transition<? super T> transition) {
        ԯ(resource, transition instanceof u58f_2 ? (u58f_2<? super T>) transition : null);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ֏(placeholder);
    }
}
