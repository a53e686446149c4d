package arc;

import java.lang.ref.Reference;

/**
 * One drawn arc of the sunburst: its ring (inner and outer radius), its start angle and sweep in
 * degrees (clockwise from the positive x axis, as Canvas.drawArc takes them), and a weak
 * reference to the node it stands for. Only the reference of the arc's kind is set: a FileTree,
 * a FileInfo, a FileCollector, a StorageItem, a FolderNode or a FileEntry.
 */
public final class SunburstArc extends sunburst.SunburstArc {

    public final float innerRadius;
    public final float outerRadius;
    public final float startAngle;
    public final float sweepAngle;
    public final Reference infoRef;
    public final Reference collectorRef;
    public final Reference fileInfoRef;
    public final Reference folderRef;
    public final Reference entryRef;

    public SunburstArc(float innerRadius, float outerRadius, float startAngle, float sweepAngle,
            Reference treeRef, Reference infoRef, Reference collectorRef, Reference fileInfoRef,
            Reference folderRef, Reference entryRef) {
        // treeRef, and infoRef as fileRef, are kept by sunburst.SunburstArc
        super(treeRef, infoRef);
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.infoRef = infoRef;
        this.collectorRef = collectorRef;
        this.fileInfoRef = fileInfoRef;
        this.folderRef = folderRef;
        this.entryRef = entryRef;
    }

    /**
     * Whether the point (x, y) lies on this arc drawn around (centerX, centerY): its distance
     * from the centre within the ring (inner edge excluded) and its angle within the sweep.
     */
    public boolean contains(double x, double y, double centerX, double centerY) {
        double radius = Math.hypot(x - centerX, y - centerY);
        if (radius <= innerRadius || radius > outerRadius) {
            return false;
        }
        double angle = Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        if (angle < 0) {
            angle += 360;
        }
        // A sweep that runs past 360 degrees wraps around to the start of the circle.
        double start = startAngle % 360;
        if (start < 0) {
            start += 360;
        }
        if (angle < start) {
            angle += 360;
        }
        return angle > start && angle < start + sweepAngle;
    }
}
