/*
 * A result handed on by kind. Kind 7 is the end of a WebDAV action started from a file list: the
 * list (an AppConstants) is loaded again. Kind 20 is the first database pass of a menu refresh:
 * on the given connection, every FileInfo row is deleted before the new ones are inserted.
 */
package app.ui;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind) {
        this(null, kind);
    }

    public ResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                ((AppConstants) this.owner).refreshList();
                return Unit.INSTANCE;
            case 20:
                SQLite.execSQL((SQLiteConnection) value, "DELETE FROM FileInfo");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
