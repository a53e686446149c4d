/*
 * Stand-in for Glide's CustomTarget under its short name c_2: a target of any size; the loaded resource arrives in
 * a(...) (onResourceReady) and a cleared load in e(...) (onLoadCleared).
 */
package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2 extends CustomTarget<Object> {

    public abstract void a(Object resource);

    public abstract void e(Drawable placeholder);

    @Override
    public void onResourceReady(Object resource, Transition<? super Object> transition) {
        a(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        e(placeholder);
    }
}
