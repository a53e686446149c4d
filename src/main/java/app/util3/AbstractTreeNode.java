package app.util3;

/**
 * Common supertype of the size trees of the storage charts (a node per folder, with its children,
 * files, depth and share of the whole); each tree adds its own members.
 */
public abstract class AbstractTreeNode {
}
