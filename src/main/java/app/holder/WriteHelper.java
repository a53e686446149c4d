/*
 * The Room update adapter of the LeftMenuFile table (the left menu's saved folders), as
 * LeftMenuFileRepository holds it: write stores every column of a file over the row of its id
 * (the left menu renames an entry this way). kind is kept as the callers give it.
 */
package app.holder;

import app.leftmenu.data.LeftMenuFile;

import o6.a_2;
import o6.c_2;

public final class WriteHelper extends i8.e_2 {
    public final int kind;

    public WriteHelper(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "UPDATE OR ABORT `LeftMenuFile` SET `id` = ?,`time` = ?,`type` = ?,`color` = ?,`title` = ?,`path` = ?,`path2` = ?,`orderTag` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(c_2 statement, Object entity) {
        LeftMenuFile file = (LeftMenuFile) entity;
        LookupHelper.bindLong(statement, 1, file.id);
        LookupHelper.bindLong(statement, 2, file.time);
        LookupHelper.bindLong(statement, 3, file.type);
        LookupHelper.bindLong(statement, 4, file.color);
        LookupHelper.bindText(statement, 5, file.title);
        LookupHelper.bindText(statement, 6, file.path);
        LookupHelper.bindText(statement, 7, file.path2);
        LookupHelper.bindLong(statement, 8, file.orderTag);
        LookupHelper.bindLong(statement, 9, file.id);
    }

    public int write(a_2 connection, LeftMenuFile file) {
        return c(connection, file);
    }
}
