/*
 * Stand-in for material SearchView's width property under its short name n_2: the width of the
 * view a spring animation drives (its layout params' width, set and laid out again), as a
 * FloatPropertyCompat (yi.ia_2). owner is the animation helper that made it; the property reads
 * nothing from it.
 */
package animation;

import android.view.View;
import android.view.ViewGroup;

public class n_2 extends yi.ia_2 {
    public final Object owner;

    public n_2(Object owner) {
        super("width");
        this.owner = owner;
    }

    @Override
    public float getValue(Object object) {
        return ((View) object).getLayoutParams().width;
    }

    @Override
    public void setValue(Object object, float value) {
        View view = (View) object;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) value;
        view.setLayoutParams(params);
    }
}
