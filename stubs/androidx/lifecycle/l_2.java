/*
 * Stand-in for lifecycle's Lifecycle.Event.Companion under the short name l_2: b(state) is upTo
 * (the event that moves up to the state), a(state) is downFrom (the event that moves down from
 * it); null where there is none. Both hand on to the real Lifecycle.Event.
 */
package androidx.lifecycle;

public final class l_2 {
    private l_2() {
    }

    public static n_2 b(o_2 state) {
        Lifecycle.Event event = Lifecycle.Event.Companion.upTo(Lifecycle.State.valueOf(state.name()));
        return event == null ? null : n_2.valueOf(event.name());
    }

    public static n_2 a(o_2 state) {
        Lifecycle.Event event = Lifecycle.Event.Companion.downFrom(Lifecycle.State.valueOf(state.name()));
        return event == null ? null : n_2.valueOf(event.name());
    }
}
