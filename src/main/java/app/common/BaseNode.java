/*
 * Base of the nodes of a folder tree.
 */
package app.common;

public abstract class BaseNode {
}
