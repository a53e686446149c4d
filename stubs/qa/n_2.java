/*
 * Stand-in for Glide's RequestManagerTreeNode under its short name: the request managers below a
 * fragment or activity. It is the served type, so it can be handed to Glide's RequestManager.
 */
package qa;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface n_2 extends RequestManagerTreeNode {
}
