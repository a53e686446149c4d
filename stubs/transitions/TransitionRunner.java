// Stand-in for androidx.transition's TransitionManager.beginDelayedTransition under the name the callers use:
// runs the transition on the scene root's next layout change; hands on to TransitionManager.
package transitions;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class TransitionRunner {
    private TransitionRunner() {
    }

    public static void beginDelayed(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
