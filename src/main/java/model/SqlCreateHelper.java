/*
 * Runs a greenDAO DAO's CREATE TABLE statement: the start ("CREATE TABLE "), the optional
 * "IF NOT EXISTS " and the rest of the statement, joined in that order, on the database.
 * FileItemDao spells it execSql.
 */
package model;

import org.greenrobot.greendao.database.Database;

public final class SqlCreateHelper {
    private SqlCreateHelper() {
    }

    public static void execute(String start, String constraint, String rest, Database db) {
        db.execSQL(start + constraint + rest);
    }

    public static void execSql(String start, String constraint, String rest, Database db) {
        execute(start, constraint, rest, db);
    }
}
