// Stands in for kotlinx.coroutines' CompletableDeferred under its short name s_2: G() tells whether it is completed,
// I(value) completes it; both hand on to the real CompletableDeferred it is.
package s00;

import kotlinx.coroutines.CompletableDeferred;

public interface s_2<T> extends CompletableDeferred<T> {
    default boolean G() {
        return isCompleted();
    }

    default boolean I(T value) {
        return complete(value);
    }
}
