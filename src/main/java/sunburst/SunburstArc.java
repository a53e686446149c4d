/*
 * One arc of the storage sunburst as the obb chart's listener (ObjectPair) reads it: weak
 * references to the folder tree node (treeRef) or the file (fileRef, a FileInfo) it stands for;
 * either may be unset or cleared. The arcs SunburstView draws (arc.SunburstArc) are these, with
 * fileRef their infoRef.
 */
package sunburst;

import java.lang.ref.Reference;

public class SunburstArc {
    public final Reference treeRef;
    public final Reference fileRef;

    public SunburstArc(Reference treeRef, Reference fileRef) {
        this.treeRef = treeRef;
        this.fileRef = fileRef;
    }
}
