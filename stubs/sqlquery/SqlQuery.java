/*
 * Stand-in for androidx.sqlite's SupportSQLiteQuery under the name the callers use: it is the real
 * query type. The implementers bind their arguments in bindTo(SqlProgram) or bindTo(SqlStatement)
 * (two spellings of the same program); the real bindTo hands the program on to them. A query that
 * binds in neither has no arguments.
 */
package sqlquery;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqlQuery extends androidx.sqlite.db.SupportSQLiteQuery {

    @Override
    default void bindTo(SupportSQLiteProgram program) {
        bindTo(SqlStatement.wrap(program));
    }

    default void bindTo(SqlStatement statement) {
        bindTo((SqlProgram) statement);
    }

    default void bindTo(SqlProgram program) {
    }

    @Override
    default int getArgCount() {
        return 0;
    }
}
