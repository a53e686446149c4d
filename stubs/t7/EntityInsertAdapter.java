/*
 * Stands in for Room's EntityInsertAdapter as the DAOs of the app's renamed WorkManager copy hold it
 * (their field b): the short-named adapter i8.d_2, with f inserting one entity. The callers hand f
 * a connection under either of its names: the short-named o6.a_2, or androidx.sqlite's
 * SQLiteConnection, whose statements are then bound through the short-named statement view.
 */
package t7;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import o6.a_2;
import o6.c_2;

public abstract class EntityInsertAdapter extends i8.d_2 {
    public final void f(a_2 connection, Object entity) {
        if (entity == null) {
            return;
        }
        c_2 statement = connection.K2(createQuery());
        try {
            bind(statement, entity);
            statement.G2();
        } finally {
            statement.close();
        }
    }

    public final void f(SQLiteConnection connection, Object entity) {
        f((a_2) sql -> new StatementView(connection.prepare(sql)), entity);
    }

    /** androidx.sqlite's statement under the short names of o6.c_2. */
    static final class StatementView implements c_2 {
        private final SQLiteStatement statement;

        StatementView(SQLiteStatement statement) {
            this.statement = statement;
        }

        @Override
        public boolean G2() {
            return statement.step();
        }

        @Override
        public String k2(int index) {
            return statement.getText(index);
        }

        @Override
        public String m2(int index) {
            return statement.getText(index);
        }

        @Override
        public long getLong(int index) {
            return statement.getLong(index);
        }

        @Override
        public byte[] getBlob(int index) {
            return statement.getBlob(index);
        }

        @Override
        public boolean isNull(int index) {
            return statement.isNull(index);
        }

        @Override
        public int getColumnCount() {
            return statement.getColumnCount();
        }

        @Override
        public String getColumnName(int index) {
            return statement.getColumnName(index);
        }

        @Override
        public void O(int index) {
            statement.bindNull(index);
        }

        @Override
        public void Y0(int index, String value) {
            statement.bindText(index, value);
        }

        @Override
        public void s(int index, long value) {
            statement.bindLong(index, value);
        }

        @Override
        public void p(int index, double value) {
            statement.bindDouble(index, value);
        }

        @Override
        public void w(int index, byte[] value) {
            statement.bindBlob(index, value);
        }

        @Override
        public void reset() {
            statement.reset();
        }

        @Override
        public void close() {
            statement.close();
        }
    }
}
