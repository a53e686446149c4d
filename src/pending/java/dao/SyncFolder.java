/*
 * A folder kept in sync with a cloud drive, a row of the sync folder table: its id and its local
 * path.
 */
package dao;

public class SyncFolder {
    public Long id;
    public String path;

    public SyncFolder() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
