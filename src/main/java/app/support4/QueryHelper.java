/*
 * Runs a block on a connection of the Room database and returns its result: read-only or writing,
 * in a transaction or not. The names are the callers' spellings of one helper, the same one the
 * DAOs call as yi.la.c, which each hands on to.
 */
package app.support4;

public final class QueryHelper {
    private QueryHelper() {
    }

    public static Object query(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object execute(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object perform(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object performQuery(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object runInTransaction(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object runQuery(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }

    public static Object runTask(g6.x_2 database, boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1<Object, Object> block) {
        return yi.la.c(database, readOnly, inTransaction, block);
    }
}
