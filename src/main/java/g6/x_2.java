/*
 * Room's RoomDatabase under the short name x_2 (Room 2.7 is not served; 2.6.1 has another shape):
 * the database the DAOs, repositories and the work processor hold. r runs a block as one
 * transaction of the database and gives its result.
 */
package g6;

import java.util.concurrent.Callable;

import dbsync.ShutdownLatch;

import roomdb.CloseCallback;

public abstract class x_2 {
    /** Serializes the transactions of this database. */
    public final Object transactionLock = new Object();

    /** Room's close barrier. Connections are opened per call, so the close has nothing to release. */
    public final ShutdownLatch closeLatch = new ShutdownLatch((CloseCallback) () -> null);

    /** Room's open helper of this database. */
    public OpenHelper openHelper() {
        return new OpenHelper(this);
    }

    /** The same open helper under the name app.holder.DatabaseHelper uses. */
    public OpenHelper helper() {
        return openHelper();
    }

    public Object r(Callable block) {
        synchronized (transactionLock) {
            try {
                return block.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
