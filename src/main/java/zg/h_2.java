/*
 * datatransport's SQLiteEventStore in the app's copy of the transport runtime: the SQLite store of
 * the events waiting for upload (zg.d_2) and of the dropped-event counts (zg.c_2). a() is its
 * database (from the schema helper it is made with), b the wall clock, d the configuration, e the
 * package name; d(step) runs a step on the database in one transaction and gives its result, and
 * g(count, reason, logSource) adds count to the dropped events of that log source and reason.
 * c(db, context) is the row id of a transport context (null when it has none yet), j(events) the
 * "(id,id,…)" list of their row ids, k(cursor, step) runs a step on a cursor and closes it; f is
 * the payload encoding used when a row names none.
 */
package zg;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Provider;

public class h_2 implements c_2, d_2 {
    public static final pg.b f = new pg.b("proto");

    public final bh.a_2 b;
    public final a_2 d;
    public final Provider<String> e;
    private final SQLiteOpenHelper schema;

    public h_2(bh.a_2 wallClock, a_2 config, SQLiteOpenHelper schema, Provider<String> packageName) {
        this.b = wallClock;
        this.d = config;
        this.schema = schema;
        this.e = packageName;
    }

    /**
     * The store as the event store's provider makes it: the wall clock, the uptime clock (unused
     * here), the configuration, the schema helper and the package name's provider.
     */
    public h_2(com.google.android.datatransport.runtime.time.Clock wallClock,
            com.google.android.datatransport.runtime.time.Clock uptimeClock, eventstore.StoreConfig config,
            SQLiteOpenHelper schema, provision.ValueProvider packageName) {
        this(wallClock::getTime, new a_2(config.maxStorageSizeInBytes, config.loadBatchSize,
                config.criticalSectionEnterTimeoutMs, config.eventCleanUpAge, config.maxBlobByteSizePerRow),
                schema, () -> (String) packageName.get());
    }

    public SQLiteDatabase a() {
        return schema.getWritableDatabase();
    }

    public Object d(f_2 step) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = step.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public void g(final long count, final vg.c_2 reason, final String logSource) {
        d(input -> {
            SQLiteDatabase db = (SQLiteDatabase) input;
            String[] args = new String[]{logSource, Integer.toString(reason.getNumber())};
            boolean exists = (Boolean) k(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", args),
                    cursor -> ((Cursor) cursor).getCount() > 0);
            if (!exists) {
                ContentValues values = new ContentValues();
                values.put("log_source", logSource);
                values.put("reason", reason.getNumber());
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            } else {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[]{count, logSource, Integer.toString(reason.getNumber())});
            }
            return null;
        });
    }

    public static Long c(SQLiteDatabase db, sg.i context) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> args = new ArrayList<>();
        args.add(context.a);
        args.add(String.valueOf(ch.a_2.a(context.c)));
        if (context.b != null) {
            selection.append(" and extras = ?");
            args.add(Base64.encodeToString(context.b, 0));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection.toString(),
                args.toArray(new String[0]), null, null, null);
        return (Long) k(cursor, input -> {
            Cursor rows = (Cursor) input;
            return rows.moveToNext() ? Long.valueOf(rows.getLong(0)) : null;
        });
    }

    public static String j(Iterable events) {
        StringBuilder ids = new StringBuilder("(");
        Iterator it = events.iterator();
        while (it.hasNext()) {
            ids.append(((b) it.next()).a);
            if (it.hasNext()) {
                ids.append(',');
            }
        }
        ids.append(')');
        return ids.toString();
    }

    public static Object k(Cursor cursor, f_2 step) {
        try {
            return step.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
