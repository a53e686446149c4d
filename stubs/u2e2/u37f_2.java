// Stand-in for an event bus library's default bus under a short name (EventBus.getDefault() / post, not
// served): Ϳ is the default bus, ԩ posts an event. No class of the app subscribes to this bus, so a posted
// event reaches no one.
package u2e2;

public final class u37f_2 {
    private static final u37f_2 DEFAULT = new u37f_2();

    private u37f_2() {
    }

    public static u37f_2 Ϳ() {
        return DEFAULT;
    }

    public void ԩ(Object event) {
    }
}
