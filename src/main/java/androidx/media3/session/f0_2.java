/*
 * Holds one long and two untyped objects and implements several single-method interfaces. Each
 * method casts b and c to the types it needs, so an instance only works through the method that
 * matches the objects it was built with. apply adds to a per-source, per-reason dropped-event
 * count in SQLite. onProgress keeps a smoothed transfer speed, and f sends an item bundle through
 * a session. call records a time in a store transaction, and prepareSession hands a session id and
 * record to a native component.
 */
package androidx.media3.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import java.io.Serializable;

import app.core.ByteCountListener;
import crash.NativeComponent;
import deferred.ReadyHandler;
import deferred.ValueProvider;
import paging.DropReason;
import app.playback.j0_2;
import report.SessionData;
import app.size.SizedSource;
import stats.CounterRef;
import stats.SpeedRef;
import store.EventStore;
import store.SqliteEventStore;
import store.StoreFunction;
import sync.GuardedWork;
import media.thumb.ThumbLoaderOwner;
import transport.TransportInfo;

public final class f0_2 implements k1_2, ByteCountListener, ReadyHandler, GuardedWork, StoreFunction {
    public final Object b;
    public final Object c;
    /**
     * Serves as an event count, a start time in milliseconds, a time offset or a timestamp,
     * depending on which method reads it.
     */
    public final long a;

    public f0_2(long value, Object first, Object second) {
        this.b = first;
        this.c = second;
        this.a = value;
    }

    @Override
    public Object apply(Object db) {
        String str = (String) this.b;
        DropReason eventDroppedReason = (DropReason) this.c;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) db;
        // Looks for an existing row keyed by log source and reason code. Only the number of
        // matching rows is read.
        Cursor cursor = sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                new String[]{
                        str,
                        Integer.toString(eventDroppedReason.code)
                });
        boolean exists;
        try {
            exists = cursor.getCount() > 0;
        } finally {
            // Closing in finally releases the cursor even if getCount throws.
            cursor.close();
        }
        long count = this.a;
        // Insert a new row, or add to the count of the existing one.
        if (!exists) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", str);
            contentValues.put("reason", Integer.valueOf(eventDroppedReason.code));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        } else {
            // The count is joined into the SQL as a long literal, while source and reason stay
            // bound parameters. For example, a count of 5 on a row holding 3 leaves 8.
            sQLiteDatabase.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + "
                            + count
                            + " WHERE log_source = ? AND reason = ?",
                    new String[]{str, Integer.toString(eventDroppedReason.code)});
        }
        return null;
    }

    @Override
    public void onProgress(long bytes) {
        CounterRef counterRef = (CounterRef) this.b;
        SpeedRef speedCounter = (SpeedRef) this.c;
        // Running average of the transfer speed in MiB per second.
        float f = (((float) (bytes - counterRef.value)) * 1000.0f) /
                ((float) (System.currentTimeMillis() - this.a)) /
                (float) 1048576L;
        // Averaging with the stored value gives each new sample half the weight, so older samples
        // fade by half on every call.
        speedCounter.value = (speedCounter.value + f) / 2.0f;
        // Keeping the running total makes the next call measure only the bytes added since this
        // one.
        counterRef.value = bytes;
    }

    @Override
    public void f(r_2 session, int seq) throws RemoteException {
        o1_2 controller = (o1_2) this.b;
        j0_2 item = (j0_2) this.c;
        // The sequence number passes through unchanged and a goes last. The bundle comes from the
        // item's toBundle with controller.P() and true.
        session.C0(controller.c, seq, item.toBundle(controller.P(), true), this.a);
    }

    @Override
    public Object call() {
        ThumbLoaderOwner loader = (ThumbLoaderOwner) this.b;
        TransportInfo info = (TransportInfo) this.c;
        EventStore networkPreconditions = (EventStore) loader.eventStore;
        // The time handed to the transaction is the source's size plus a.
        long time = ((SizedSource) loader.source).getSize() + this.a;
        SqliteEventStore store = (SqliteEventStore) networkPreconditions;
        store.runInTransaction(new t0_2(time, info));
        return null;
    }

    @Override
    public void prepareSession(ValueProvider provider) {
        String str = (String) this.b;
        SessionData record = (SessionData) this.c;
        ((NativeComponent) provider.get()).prepareNativeSession(str, "Crashlytics Android SDK/21.1.0", this.a, record);
    }

    /**
     * Fills the same three fields as the first constructor with the arguments in another order, so
     * the methods treat both alike.
     */
    public f0_2(Serializable serializable, long value, Object second) {
        this.b = serializable;
        this.a = value;
        this.c = second;
    }
}
