// Stand-in for one of datatransport's SQLiteEventStore transaction steps under the name the upload scheduler uses,
// told apart by kind: kind 0 is hasPendingEventsFor(context): whether the events table holds any event of the
// context's row in transport_contexts (same backend name, priority and extras), as a Boolean.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import transport.TransportContext;

public final class TransactionCallback implements store.StoreFunction {
    private final SQLiteEventStore store;
    private final TransportContext context;
    private final int kind;

    public TransactionCallback(SQLiteEventStore store, TransportContext context, int kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object db) {
        SQLiteDatabase database = (SQLiteDatabase) db;
        Long contextId = contextId(database);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        Cursor cursor = database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    // The library keeps the priority as its mapped value, which is the enum's order (DEFAULT 0, VERY_LOW 1,
    // HIGHEST 2), and the extras as Base64 (DEFAULT flags).
    private Long contextId(SQLiteDatabase database) {
        StringBuilder where = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(context.priority.ordinal());
        String[] args;
        if (context.extras == null) {
            where.append(" and extras is null");
            args = new String[]{context.backendName, priority};
        } else {
            where.append(" and extras = ?");
            args = new String[]{context.backendName, priority, Base64.encodeToString(context.extras, Base64.DEFAULT)};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, where.toString(), args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
