/*
 * The annotation toolbar's transition listener, told apart by kind (0: the toolbar's visibility
 * transition, on the toolbar view in a). No caller shows work done at the transition's steps, so
 * it only listens.
 */
package listeners;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

public final class TransitionCallback extends TransitionListenerAdapter {
    public final int kind;
    public final Object a;

    public TransitionCallback(int kind, Object view) {
        this.kind = kind;
        this.a = view;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
