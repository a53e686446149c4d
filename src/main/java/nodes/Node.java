/*
 * A node of a scoped tree, as a transformer takes and gives it (a ScopedNode is one).
 */
package nodes;

public interface Node {
}
