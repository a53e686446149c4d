// Stand-in for a list library's folder node under the name the callers use (not served): a group row of a
// folder list, made by kind, with the rows under it.
package app.archive;

import java.util.ArrayList;
import java.util.List;

public class FolderNode {
    public final int kind;
    public final List children = new ArrayList();

    public FolderNode(int kind) {
        this.kind = kind;
    }
}
