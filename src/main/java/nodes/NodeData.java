/*
 * The data of a node that sinks are handed in turn; they only pass it on.
 */
package nodes;

public interface NodeData {
}
