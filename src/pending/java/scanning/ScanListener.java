/*
 * Told when a storage scan has finished: the found items grouped several ways, the total size and
 * the time the scan took.
 */
package scanning;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanListener {
    void onScanResult(List items, HashMap map, ArrayList names, List moreItems, List extraItems, long total, long elapsed);
}
