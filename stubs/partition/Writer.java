// Stand-in for libaums' PartitionTable (not served) under the name the callers use: the entries of a device's
// partition table (getItems); app.applist.ScanResultAdapter kind 7 is the table of a device without one.
package partition;

import java.util.ArrayList;

public interface Writer {
    ArrayList getItems();
}
