/*
 * Stand-in for greenDAO's AbstractDao under its short name OooO00o_2: the DAOs that extend it
 * write their bind, read and key methods under the short names, and this class hands each of
 * greenDAO's abstract methods on to them. It is a real AbstractDao, so sessions register it.
 */
package oOooOo0;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class OooO00o_2<T, K> extends AbstractDao<T, K> {

    public OooO00o_2(DaoConfig config, AbstractDaoSession session) {
        super(config, session);
    }

    /** bindValues on an Android statement. */
    public abstract void OooO0Oo(SQLiteStatement stmt, T entity);

    /** bindValues on a greenDAO statement. */
    public abstract void OooO0o0(DatabaseStatement stmt, T entity);

    /** readKey. */
    public abstract K Oooooo(Cursor cursor, int offset);

    /** readEntity into a new entity. */
    public abstract T OooooOo(Cursor cursor, int offset);

    /** readEntity into the given entity. */
    public abstract void Oooooo0(Cursor cursor, T entity, int offset);

    /** updateKeyAfterInsert. */
    public abstract K o00oO0O(T entity, long rowId);

    /** getKey. */
    public abstract K OooOo0O(T entity);

    /** hasKey. */
    public abstract boolean OooOooo(T entity);

    /** isEntityUpdateable. */
    public abstract boolean Oooo();

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        OooO0Oo(stmt, entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        OooO0o0(stmt, entity);
    }

    @Override
    protected final K readKey(Cursor cursor, int offset) {
        return Oooooo(cursor, offset);
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        return OooooOo(cursor, offset);
    }

    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        Oooooo0(cursor, entity, offset);
    }

    @Override
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        return o00oO0O(entity, rowId);
    }

    @Override
    protected final K getKey(T entity) {
        return OooOo0O(entity);
    }

    @Override
    protected final boolean hasKey(T entity) {
        return OooOooo(entity);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return Oooo();
    }
}
