/*
 * A touched arc of the app usage sunburst as its screen reads it: usageRef is the folder node of
 * an app (its FileTree: the app's entry and total size), itemRef one file of it (a FileInfo);
 * only the one of the arc's kind is set, and either may be cleared.
 */
package u135;

import java.lang.ref.Reference;

import app.cache.scan.FileInfo;
import app.cache.scan.FileTree;

public final class ArcInfo {
    public final Reference<FileTree> usageRef;
    public final Reference<FileInfo> itemRef;

    public ArcInfo(Reference<FileTree> usageRef, Reference<FileInfo> itemRef) {
        this.usageRef = usageRef;
        this.itemRef = itemRef;
    }
}
