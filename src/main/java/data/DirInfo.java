/*
 * Progress of a folder-size scan as the view model publishes it: folders, files and hidden
 * entries counted, bytes, the latest modification time, whether the scan is done, and the counts
 * by file kind (null when they were not gathered).
 */
package data;

import stats.TypeInfo;

public class DirInfo {
    public long dirCounter;
    public long fileCounter;
    public long hiddenCounter;
    public long totalSize;
    public long lastModified;
    public boolean done;
    public TypeInfo typeInfo;
}
