/*
 * A node of a labelled tree; OrderedComparator kind 27 orders nodes that are leaves by their
 * labels.
 */
package tree;

public interface Node {
}
