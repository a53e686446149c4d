/*
 * A Room block of the file item and view history DAOs under the name DocumentFileImpl and
 * FileHelper use: the same numbered blocks as DatabaseQueryTask (3 clears FILE_ITEM when the
 * database is initialised, 13 reads the latest VIEW_HISTORY row), which does the work.
 */
package app.holder;

public final class ActionClickListener implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    private final DatabaseQueryTask task;

    public ActionClickListener(int kind) {
        this.kind = kind;
        this.task = new DatabaseQueryTask(kind);
    }

    @Override
    public Object invoke(Object connection) {
        return task.invoke(connection);
    }
}
