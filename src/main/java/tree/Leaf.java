/*
 * A leaf of a labelled tree: a node with a label, by which OrderedComparator kind 27 orders
 * leaves.
 */
package tree;

public class Leaf implements Node {
    public final String label;

    public Leaf(String label) {
        this.label = label;
    }
}
