/*
 * The key a node scope is looked up by (a scope owner's store key).
 */
package nodes;

public interface NodeKey {
}
