/*
 * Plain holder for backup and connection lists and a collected snapshot size.
 */
package app.fileops;

import java.util.ArrayList;

public final class ConnectionSnapshot {
    public ArrayList backups;
    public ArrayList connections;
    public long snapshotSize;
}
