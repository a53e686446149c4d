/*
 * Stands in for Glide's RequestManagerTreeNode under the name the request manager factory uses:
 * the node of the request-manager tree a manager belongs to.
 */
package app.scan;

public interface ManagerTreeNode {
}
