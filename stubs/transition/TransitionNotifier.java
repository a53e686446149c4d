// Stand-in for androidx.transition's Transition.ListenerNotifier (package-private in the served library) under the
// name the callers use: tells one listener of a transition about one event; the boolean is whether it runs reversed.
package transition;

import androidx.transition.Transition;

public interface TransitionNotifier {
    void runTransition(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
