/*
 * Stand-in for androidx.sqlite's SupportSQLiteConnection under the name the callers use (not in
 * the served sqlite version): a connection over a SupportSQLiteDatabase. Queries (SELECT, PRAGMA,
 * WITH) are run through a cursor when first stepped; other statements are compiled and executed.
 */
package sqliteconn;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Arrays;
import java.util.Locale;

import sqlite.DbCursor;
import sqlite.SqlConnection;

public final class SqliteConnection implements SqlConnection {
    public final SupportSQLiteDatabase db;

    public SqliteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public DbCursor prepare(String sql) {
        String head = sql.trim();
        head = head.length() > 6 ? head.substring(0, 6) : head;
        head = head.toUpperCase(Locale.ROOT);
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            return new QueryStatement(db, sql);
        }
        return new OtherStatement(db.compileStatement(sql));
    }

    @Override
    public void close() {
        try {
            db.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A statement that gives rows, read through a cursor. */
    private static final class QueryStatement implements DbCursor, SupportSQLiteQuery {
        private final SupportSQLiteDatabase db;
        private final String sql;
        private Object[] args = new Object[0];
        private Cursor cursor;

        QueryStatement(SupportSQLiteDatabase db, String sql) {
            this.db = db;
            this.sql = sql;
        }

        private void put(int index, Object value) {
            if (index > args.length) {
                args = Arrays.copyOf(args, index);
            }
            args[index - 1] = value;
        }

        @Override
        public String getSql() {
            return sql;
        }

        @Override
        public int getArgCount() {
            return args.length;
        }

        @Override
        public void bindTo(SupportSQLiteProgram program) {
            for (int i = 0; i < args.length; i++) {
                Object value = args[i];
                int index = i + 1;
                if (value == null) {
                    program.bindNull(index);
                } else if (value instanceof Long) {
                    program.bindLong(index, (Long) value);
                } else if (value instanceof Double) {
                    program.bindDouble(index, (Double) value);
                } else if (value instanceof byte[]) {
                    program.bindBlob(index, (byte[]) value);
                } else {
                    program.bindString(index, value.toString());
                }
            }
        }

        private Cursor cursor() {
            if (cursor == null) {
                throw new IllegalStateException("no row");
            }
            return cursor;
        }

        @Override public void bindBlob(int index, byte[] value) { put(index, value); }
        @Override public void bindDouble(int index, double value) { put(index, value); }
        @Override public void bindLong(int index, long value) { put(index, value); }
        @Override public void bindText(int index, String value) { put(index, value); }
        @Override public void bindNull(int index) { put(index, null); }

        @Override public byte[] getBlob(int index) { return cursor().getBlob(index); }
        @Override public double getDouble(int index) { return cursor().getDouble(index); }
        @Override public long getLong(int index) { return cursor().getLong(index); }
        @Override public String getText(int index) { return cursor().getString(index); }
        @Override public boolean isNull(int index) { return cursor().isNull(index); }

        @Override
        public int getColumnCount() {
            if (cursor == null) {
                cursor = db.query(this);
            }
            return cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            if (cursor == null) {
                cursor = db.query(this);
            }
            return cursor.getColumnName(index);
        }

        @Override
        public int getColumnType(int index) {
            // Cursor and SQLite number their types the same way (null 0, integer 1, float 2,
            // text 3, blob 4), but SQLite's null is 5.
            int type = cursor().getType(index);
            return type == Cursor.FIELD_TYPE_NULL ? 5 : type;
        }

        @Override
        public boolean step() {
            if (cursor == null) {
                cursor = db.query(this);
            }
            return cursor.moveToNext();
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        }

        @Override
        public void clearBindings() {
            args = new Object[0];
        }

        @Override
        public void close() {
            reset();
        }
    }

    /** A statement that gives no rows, compiled once and executed at each step. */
    private static final class OtherStatement implements DbCursor {
        private final SupportSQLiteStatement statement;

        OtherStatement(SupportSQLiteStatement statement) {
            this.statement = statement;
        }

        private static UnsupportedOperationException noRows() {
            return new UnsupportedOperationException("this statement gives no rows");
        }

        @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
        @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
        @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
        @Override public void bindText(int index, String value) { statement.bindString(index, value); }
        @Override public void bindNull(int index) { statement.bindNull(index); }

        @Override public byte[] getBlob(int index) { throw noRows(); }
        @Override public double getDouble(int index) { throw noRows(); }
        @Override public long getLong(int index) { throw noRows(); }
        @Override public String getText(int index) { throw noRows(); }
        @Override public boolean isNull(int index) { throw noRows(); }
        @Override public int getColumnCount() { return 0; }
        @Override public String getColumnName(int index) { throw noRows(); }
        @Override public int getColumnType(int index) { throw noRows(); }

        @Override
        public boolean step() {
            statement.execute();
            return false;
        }

        @Override
        public void reset() {
        }

        @Override
        public void clearBindings() {
            statement.clearBindings();
        }

        @Override
        public void close() {
            try {
                statement.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
