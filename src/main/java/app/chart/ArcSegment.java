/*
 * One arc of a sunburst chart. It refers weakly to what it stands for; exactly one of the four
 * references is set: a cache node, a cache record, a tree node or a file entry.
 */
package app.chart;

import java.lang.ref.Reference;

public final class ArcSegment {
    public Reference cacheNode;
    public Reference cacheRecord;
    public Reference treeNode;
    public Reference fileEntry;
}
