/*
 * Runs one prepared statement on a given connection: it binds a list of Long ids to positional
 * parameters in list order, steps the statement once and returns null.
 */
package app.holder;

import driver.DbCursor;
import driver.SqlConnection;
import function.OneArgFunction;

import java.util.ArrayList;

/**
 * 预编译 sql，把 ids 按顺序绑定到占位符（null 绑定为 NULL）后执行一次。
 */
public final class LongListStatement implements OneArgFunction {
    public final int kind;
    public final String sql;
    public final ArrayList ids;

    public LongListStatement(int kind, String sql, ArrayList ids) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object connection) {
        int i = kind;
        switch (i) {
            case 0:
                try {
                    DbCursor $stmt = ((SqlConnection) connection).prepare(sql);
                    try {
                        // Parameters are 1-based: ids [5, null, 7] bind 5 to the first, NULL to
                        // the second and 7 to the third.
                        int $i = 1;
                        for (Long $v : (ArrayList<Long>) ids) {
                            if ($v == null) $stmt.bindNull($i);
                            else $stmt.bindLong($i, $v);
                            $i++;
                        }
                        $stmt.step();
                    } finally {
                        // Closed in finally, even when binding or stepping throws.
                        $stmt.close();
                    }
                    return (null);
                } catch (Throwable throwable) {
                    // Any failure, checked or not, is rethrown as the same object, since invoke
                    // declares no checked exceptions.
                    throw sneakyThrow(throwable);
                }
            default:
                try {
                    DbCursor $stmt2 = ((SqlConnection) connection).prepare(sql);
                    try {
                        int $i = 1;
                        for (Long $v : (ArrayList<Long>) ids) {
                            if ($v == null) $stmt2.bindNull($i);
                            else $stmt2.bindLong($i, $v);
                            $i++;
                        }
                        $stmt2.step();
                    } finally {
                        $stmt2.close();
                    }
                    return (null);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
        }
    }

    /**
     * 不包装地重新抛出任意异常（包括受检异常）。
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so this compiles as an unchecked throw of the original object;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
