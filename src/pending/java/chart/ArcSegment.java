/*
 * One arc of a sunburst chart. It refers weakly to what it stands for; the reference of its kind
 * is set: a scanned node, a usage record, a folder or a file.
 */
package chart;

import java.lang.ref.Reference;

public final class ArcSegment {
    public Reference nodeRef;
    public Reference recordRef;
    public Reference folderRef;
    public Reference fileRef;
}
