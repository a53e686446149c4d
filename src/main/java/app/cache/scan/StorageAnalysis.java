/*
 * Result of analysing one app folder root (Android/data or Android/obb): its document path, the
 * summed folder info and the size chart.
 */
package app.cache.scan;

import com.github.mikephil.charting.data.PieData;
import com.tellevo.file.file.DirInfo;

public final class StorageAnalysis {
    public String path;
    public DirInfo dirInfo;
    public PieData pieData;
}
