/*
 * A row of the ScanFileItem table of the scan database: a scanned path (its bytes, the key), its
 * size, whether it is a directory, and for a directory the total size of what lies under it.
 */
package scanentity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ScanFileItem")
public class ScanFileItem {
    @PrimaryKey
    @NonNull
    public byte[] path = new byte[0];

    public long size;

    public boolean dir;

    public long totalSize;
}
