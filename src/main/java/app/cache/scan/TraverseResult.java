/*
 * Size summary of one traversed root: the root path, its totals, and the per-app size chart.
 */
package app.cache.scan;

import com.github.mikephil.charting.data.PieData;
import com.tellevo.file.file.DirInfo;

public class TraverseResult {
    public String path;
    public DirInfo info;
    public PieData entries;
}
