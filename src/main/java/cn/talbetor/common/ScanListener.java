/*
 * Told about a folder scan: its progress, and its end with the found files grouped several ways
 * (files, sizes by path, states, two more lists), the total and the time the scan took.
 */
package cn.talbetor.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ScanListener {
    void onScanFinished(List files, HashMap sizeMap, ArrayList statusMap, List list2, List list3, long total, long elapsed);

    void onProgress(int progress, long status, int fail);
}
