/*
 * The create-table step the media DAOs share: joins the CREATE TABLE start, the IF NOT EXISTS part
 * and the table's definition and runs the statement on the DAO's database.
 */
package model;

import org.greenrobot.greendao.database.Database;

public final class SqlConcat {
    private SqlConcat() {
    }

    /** db is the DAOs' database (greenDAO's Database under the name they give it). */
    public static void exec(String start, String ifNotExists, String definition, Object db) {
        ((Database) db).execSQL(start + ifNotExists + definition);
    }
}
