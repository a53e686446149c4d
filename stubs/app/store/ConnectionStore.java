/*
 * Stands in for FileDownloader's download database (FileDownloadDatabase), its connection part, under
 * the name and the member names the app's database implements: one row per connection of a
 * multi-connection download.
 */
package app.store;

import app.download.ConnectionModel;

import java.util.ArrayList;

public interface ConnectionStore {
    ArrayList findConnections(int id);

    void deleteConnections(int id);

    void insertConnection(ConnectionModel connection);

    void updateConnectionCount(int id, int connectionCount);

    void updateConnectionOffset(int id, long currentOffset, int connectionIndex);
}
