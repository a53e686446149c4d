/*
 * A statement of a RoomConnection: the real androidx.sqlite statement, seen under every name the
 * app's Room blocks read it by (androidx.sqlite's SQLiteStatement, o6.c_2 with its short methods, the DbCursor of sqlite, driver and
 * database, app.sqlite.SqlStatement). Each call hands on to the real statement.
 */
package yi;

import androidx.sqlite.SQLiteStatement;

import sqlite.DbCursor;

import app.sqlite.SqlStatement;

public final class RoomStatement implements SQLiteStatement, o6.c_2, DbCursor, SqlStatement, driver.DbCursor, database.DbCursor {
    private final SQLiteStatement statement;

    public RoomStatement(SQLiteStatement statement) {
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
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public byte[] getBlob(int index) {
        return statement.getBlob(index);
    }

    @Override
    public double getDouble(int index) {
        return statement.getDouble(index);
    }

    @Override
    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public String getText(int index) {
        return statement.getText(index);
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
    public int getColumnType(int index) {
        return statement.getColumnType(index);
    }

    @Override
    public boolean step() {
        return statement.step();
    }

    @Override
    public void reset() {
        statement.reset();
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() {
        statement.close();
    }
}
