/*
 * Stand-in for Room's SupportSQLiteConnection under its short name a (the app's Room copy): an
 * androidx.sqlite connection (o6.a) over a SupportSQLiteDatabase (p6.a_2). K2 prepares a
 * statement whose bindings are collected; a statement that reads rows (SELECT, PRAGMA, WITH) runs
 * as a query at its first step and steps through the cursor, any other runs once with execSQL
 * at its first step and gives no row.
 */
package r6;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.ArrayList;
import java.util.Locale;

import o6.c_2;

import p6.a_2;

public final class a implements o6.a {
    public final a_2 db;

    public a(a_2 db) {
        this.db = db;
    }

    @Override
    public c_2 K2(String sql) {
        return new Statement(db, sql);
    }

    /** One prepared statement of the connection. */
    public static final class Statement implements c_2 {
        private final a_2 db;
        private final String sql;
        private final boolean readsRows;
        private final ArrayList<Object> bindings = new ArrayList<>();
        private Cursor cursor;
        private boolean done;

        Statement(a_2 db, String sql) {
            this.db = db;
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.ROOT);
            this.readsRows = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        private void bind(int index, Object value) {
            while (bindings.size() < index) {
                bindings.add(null);
            }
            bindings.set(index - 1, value);
        }

        private Cursor cursor() {
            if (cursor == null) {
                throw new IllegalStateException("no row: step first");
            }
            return cursor;
        }

        @Override
        public boolean G2() {
            if (!readsRows) {
                if (!done) {
                    db.execSQL(sql, bindings.toArray());
                    done = true;
                }
                return false;
            }
            if (cursor == null) {
                cursor = db.query(new SimpleSQLiteQuery(sql, bindings.toArray()));
            }
            return cursor.moveToNext();
        }

        @Override
        public String k2(int index) {
            return cursor().getString(index);
        }

        @Override
        public String m2(int index) {
            return cursor().getString(index);
        }

        @Override
        public long getLong(int index) {
            return cursor().getLong(index);
        }

        @Override
        public byte[] getBlob(int index) {
            return cursor().getBlob(index);
        }

        @Override
        public boolean isNull(int index) {
            return cursor().isNull(index);
        }

        @Override
        public int getColumnCount() {
            if (cursor == null && readsRows) {
                cursor = db.query(new SimpleSQLiteQuery(sql, bindings.toArray()));
            }
            return cursor == null ? 0 : cursor.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            if (cursor == null && readsRows) {
                cursor = db.query(new SimpleSQLiteQuery(sql, bindings.toArray()));
            }
            return cursor().getColumnName(index);
        }

        @Override
        public void O(int index) {
            bind(index, null);
        }

        @Override
        public void Y0(int index, String value) {
            bind(index, value);
        }

        @Override
        public void s(int index, long value) {
            bind(index, value);
        }

        @Override
        public void p(int index, double value) {
            bind(index, value);
        }

        @Override
        public void w(int index, byte[] value) {
            bind(index, value);
        }

        @Override
        public void reset() {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
            done = false;
        }

        @Override
        public void close() {
            reset();
            bindings.clear();
        }
    }
}
