/*
 * The drop-table step the app, default-open-type and file item DAOs share: appends the IF EXISTS
 * part and the quoted table name to the statement begun in sql and runs it on the DAO's database.
 * The DAOs spell it execute and execSql.
 */
package model;

import org.greenrobot.greendao.database.Database;

public final class SqlDropHelper {
    private SqlDropHelper() {
    }

    public static void execute(StringBuilder sql, String ifExists, String table, Database db) {
        sql.append(ifExists);
        sql.append(table);
        db.execSQL(sql.toString());
    }

    /** db is the DAO's database (greenDAO's Database under the name it gives it). */
    public static void execSql(StringBuilder sql, String ifExists, String table, Object db) {
        execute(sql, ifExists, table, (Database) db);
    }
}
