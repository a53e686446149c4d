package app.support4;

import android.database.SQLException;

import app.util3.CloseHelper;
import sqlite.DbCursor;
import sqlite.SqlConnection;

public abstract class SqlUtils {
    /**
     * Prepares the given SQL statement, executes it on the given connection and closes it. Any
     * results are ignored.
     */
    public static void executeSql(SqlConnection connection, String sql) {
        // On failure the original throwable is rethrown after the close helper receives it; on
        // success the cursor is closed with null.
        DbCursor cursor = connection.prepare(sql);
        try {
            cursor.execute();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseHelper.close(cursor, e);
            }
        }
        CloseHelper.close(cursor, null);
    }

    /**
     * Always throws; a null message leaves only the error code in the text.
     */
    public static void throwSqlError(int extendedErrorCode, String message) {
        String errorMessage = "Error code: " + extendedErrorCode;
        if (message != null) {
            errorMessage += ", message: " + message;
        }
        throw new SQLException(errorMessage);
    }
}
