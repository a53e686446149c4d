// Stand-in for datatransport's SQLiteEventStore under the name the upload scheduler uses: the SQLite event store
// (store.SqliteEventStore) with its database open to the scheduler (getDatabase); runInTransaction takes a
// TransactionCallback, which is a store.StoreFunction.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public interface SQLiteEventStore extends EventStore, store.SqliteEventStore {
    SQLiteDatabase getDatabase();
}
