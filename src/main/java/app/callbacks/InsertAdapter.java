/*
 * Room insert adapters of the app's entities; kind selects the entity. Kind 14 stores a
 * ViewHistory row, replacing one with the same id.
 */
package app.callbacks;

import androidx.sqlite.SQLiteStatement;

import cn.talbetor.greendao.ViewHistory;

public final class InsertAdapter extends app.data.InsertAdapter<Object> {
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `ViewHistory` (`id`,`name`,`absPath`,`innerPath`,`isDirectory`,`time`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        ViewHistory history = (ViewHistory) entity;
        bindLong(statement, 1, history.getId());
        bindText(statement, 2, history.getName());
        bindText(statement, 3, history.getAbsPath());
        bindText(statement, 4, history.getInnerPath());
        Boolean dir = history.getIsDirectory();
        bindLong(statement, 5, dir == null ? null : Long.valueOf(dir ? 1 : 0));
        bindLong(statement, 6, history.getTime());
    }

    private static void bindLong(SQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindText(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
