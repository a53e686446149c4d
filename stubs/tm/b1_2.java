// Stand-in for Guava's SequentialExecutor under its short name (package-private in the served Guava), as the app's
// copy of its worker reads it: b the queue of tasks (also the lock), c the worker state (1 IDLE, 2 QUEUING,
// 3 QUEUED, 4 RUNNING), d the worker run count, f the logger a task's failure is logged to.
package tm;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class b1_2 {
    public static final LazyLogger f = new LazyLogger(b1_2.class.getName());

    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public int c = 1;
    public long d;

    // Guava's LazyLogger: a() gives the logger, made on first use.
    public static final class LazyLogger {
        private final String name;
        private volatile Logger logger;

        public LazyLogger(String name) {
            this.name = name;
        }

        public Logger a() {
            Logger local = logger;
            if (local == null) {
                local = Logger.getLogger(name);
                logger = local;
            }
            return local;
        }
    }
}
