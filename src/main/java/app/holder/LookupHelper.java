/*
 * The Room insert adapter of the LeftMenuFile table (the left menu's saved folders), as
 * LeftMenuFileRepository holds it: lookup inserts one file and gives its row id (a null id lets
 * the table give the next one), e inserts each file of a list. kind is kept as the callers give it.
 */
package app.holder;

import app.leftmenu.data.LeftMenuFile;

import o6.a_2;
import o6.c_2;

public final class LookupHelper extends i8.d_2 {
    public final int kind;

    public LookupHelper(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR ABORT INTO `LeftMenuFile` (`id`,`time`,`type`,`color`,`title`,`path`,`path2`,`orderTag`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(c_2 statement, Object entity) {
        LeftMenuFile file = (LeftMenuFile) entity;
        bindLong(statement, 1, file.id);
        bindLong(statement, 2, file.time);
        bindLong(statement, 3, file.type);
        bindLong(statement, 4, file.color);
        bindText(statement, 5, file.title);
        bindText(statement, 6, file.path);
        bindText(statement, 7, file.path2);
        bindLong(statement, 8, file.orderTag);
    }

    public Long lookup(a_2 connection, LeftMenuFile file) {
        return g(connection, file);
    }

    static void bindLong(c_2 statement, int index, Long value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.s(index, value);
        }
    }

    static void bindText(c_2 statement, int index, String value) {
        if (value == null) {
            statement.O(index);
        } else {
            statement.Y0(index, value);
        }
    }
}
