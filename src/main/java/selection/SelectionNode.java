/*
 * A node of a selection filter: it holds the child nodes appended to it, in order (a missing
 * child is appended as null and kept).
 */
package selection;

import java.util.ArrayList;
import java.util.List;

public class SelectionNode {
    public final List<SelectionNode> children = new ArrayList<>();

    public SelectionNode() {
    }

    public void append(SelectionNode child) {
        children.add(child);
    }
}
