/*
 * Hands out states: obtain gives back the state a caller holds when it still fits, or a new one.
 * create makes the mutable state of a counter (Room's invalidation counts in DispatchHandler): a
 * state.MutableState over the initial value.
 */
package state;

public interface StateFactory {
    State obtain(State state);

    static MutableState create(Object initial) {
        return new MutableState(initial);
    }
}
