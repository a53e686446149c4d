/*
 * Stand-in for Kotlin's ContinuationImpl as the callers see it: a continuation that can be
 * intercepted; intercepted gives it wrapped by its context's dispatcher.
 */
package continuations;

import coroutines.context.Continuation;

public interface InterceptableContinuation extends Continuation {
    Continuation intercepted();
}
