/*
 * A scope that nodes are bound to; scopeFor gives the scope for a key inside it.
 */
package nodes;

public interface NodeScope {
    NodeScope scopeFor(NodeKey key);
}
