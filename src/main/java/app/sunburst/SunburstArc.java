/*
 * One arc of the sunburst chart: weak references to the folder node or the file it stands for
 * (either may be unset or cleared).
 */
package app.sunburst;

import java.lang.ref.Reference;

public class SunburstArc {
    public final Reference nodeRef;
    public final Reference fileRef;

    public SunburstArc(Reference nodeRef, Reference fileRef) {
        this.nodeRef = nodeRef;
        this.fileRef = fileRef;
    }
}
