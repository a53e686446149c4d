/*
 * Stand-in for androidx.sqlite's SQLiteDriver under the name Room's connection manager uses: it is
 * the real driver type, opening Connections; supportsPooling is the newer driver's
 * hasConnectionPool, false unless a driver says otherwise.
 */
package sqlite;

import androidx.sqlite.SQLiteDriver;

public interface Driver extends SQLiteDriver {
    @Override
    Connection open(String fileName);

    default boolean supportsPooling() {
        return false;
    }
}
