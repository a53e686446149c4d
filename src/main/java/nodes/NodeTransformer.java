/*
 * Turns a node into the node to use in its place (for example, one bound to a scope).
 */
package nodes;

public interface NodeTransformer {
    Node transform(Node node);
}
