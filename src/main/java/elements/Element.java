package elements;

/**
 * A part that the multi-purpose holder app.util.TaggedHolder stands in for; nothing in the tree
 * calls a member of it through this type.
 */
public interface Element {
}
