// Stand-in for Room's statement wrapper (newer than the served Room 2.6.1) under the name the callers use: a
// statement to bind arguments to, with the index it was handed on with.
package storage;

import androidx.sqlite.db.SupportSQLiteProgram;

public final class BoundStatement {
    public final SupportSQLiteProgram statement;
    public final int index;

    public BoundStatement(SupportSQLiteProgram statement, int index) {
        this.statement = statement;
        this.index = index;
    }
}
