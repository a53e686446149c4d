/*
 * A node bound to its owner and to the node scope of the owner's store (what BaseViewModel's
 * transform gives for a node that is not yet bound to that owner).
 */
package scoped;

import nodes.Node;
import nodes.NodeScope;

public class ScopedNode implements Node {
    public ScopeOwner owner;
    public NodeScope scope;
}
