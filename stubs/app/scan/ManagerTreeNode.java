/*
 * Stands in for Glide's RequestManagerTreeNode under the name the request manager factory uses:
 * the node of the request-manager tree a manager belongs to. It is the served type (qa.n_2), so it
 * can be handed to Glide's RequestManager.
 */
package app.scan;

public interface ManagerTreeNode extends qa.n_2 {
}
