// Stand-in for MBassador's Subscription (not served) under the name the callers use: a handler of messages, with the
// metadata of its handler method (invocation.metadata) and a priority; PRIORITY_ORDER sorts higher priorities first.
package subscription;

import java.util.Comparator;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public class Subscription {
    /** The handler a subscription calls, and the metadata of its method. */
    public static class Invocation {
        public final Object metadata;
        public final Consumer<Object> handler;

        public Invocation(Object metadata, Consumer<Object> handler) {
            this.metadata = metadata;
            this.handler = handler;
        }
    }

    private static final AtomicLong IDS = new AtomicLong();

    public static final Comparator<Subscription> PRIORITY_ORDER = (a, b) -> {
        int byPriority = Integer.compare(b.priority, a.priority);
        return byPriority != 0 ? byPriority : Long.compare(a.id, b.id);
    };

    public final Invocation invocation;
    public final int priority;
    private final long id = IDS.incrementAndGet();

    public Subscription(Invocation invocation, int priority) {
        this.invocation = invocation;
        this.priority = priority;
    }

    /** Hands the message to the handler. */
    public void publish(Object message) {
        invocation.handler.accept(message);
    }
}
