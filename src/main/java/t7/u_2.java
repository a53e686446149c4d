/*
 * WorkManager's WorkSpecDao in the app's renamed copy: the work spec table of the work database (a).
 * b reads the state of a work (null when there is no such work), h sets it, g sets the time the work
 * was last enqueued. States are stored as their ordinal (ENQUEUED 0 … CANCELLED 5), as zi.e6_2.g reads them.
 */
package t7;

public final class u_2 {
    public final g6.x_2 a;

    public u_2(g6.x_2 database) {
        this.a = database;
    }

    public l7.b0_2 b(String id) {
        kotlin.jvm.functions.Function1<Object, Object> query = connection -> {
            o6.c_2 statement = ((o6.a_2) connection).K2("SELECT state FROM workspec WHERE id=?");
            try {
                statement.Y0(1, id);
                if (statement.G2() && !statement.isNull(0)) {
                    return zi.e6_2.g((int) statement.getLong(0));
                }
                return null;
            } finally {
                statement.close();
            }
        };
        return (l7.b0_2) yi.la.c(this.a, true, false, query);
    }

    public void h(l7.b0_2 state, String id) {
        kotlin.jvm.functions.Function1<Object, Object> update = connection -> {
            o6.c_2 statement = ((o6.a_2) connection).K2("UPDATE workspec SET state=? WHERE id=?");
            try {
                statement.s(1, state.ordinal());
                statement.Y0(2, id);
                statement.G2();
            } finally {
                statement.close();
            }
            return null;
        };
        yi.la.c(this.a, false, true, update);
    }

    public void g(String id, long enqueueTime) {
        kotlin.jvm.functions.Function1<Object, Object> update = connection -> {
            o6.c_2 statement = ((o6.a_2) connection).K2("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
            try {
                statement.s(1, enqueueTime);
                statement.Y0(2, id);
                statement.G2();
            } finally {
                statement.close();
            }
            return null;
        };
        yi.la.c(this.a, false, true, update);
    }
}
