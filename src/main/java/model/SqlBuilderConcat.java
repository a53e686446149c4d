/*
 * The drop-table step the media DAOs share: appends the IF EXISTS part and the quoted table name
 * to the statement begun in sql and runs it on the DAO's database.
 */
package model;

import org.greenrobot.greendao.database.Database;

public final class SqlBuilderConcat {
    private SqlBuilderConcat() {
    }

    /** db is the DAOs' database (greenDAO's Database under the name they give it). */
    public static void exec(StringBuilder sql, String ifExists, String table, Object db) {
        sql.append(ifExists);
        sql.append(table);
        ((Database) db).execSQL(sql.toString());
    }
}
