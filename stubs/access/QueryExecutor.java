// Stand-in for Room's CoroutinesRoom.execute (room-ktx is not on the class path): runs the query, a Callable, on the
// database and gives its result; with inTransaction on a Room database (g6.x_2) it runs as one transaction.
package access;

import java.util.concurrent.Callable;

public final class QueryExecutor {
    private QueryExecutor() {
    }

    public static Object execute(Object source, boolean inTransaction, Object query) throws Exception {
        Callable<?> callable = (Callable<?>) query;
        if (inTransaction && source instanceof g6.x_2) {
            return ((g6.x_2) source).r(callable);
        }
        return callable.call();
    }
}
