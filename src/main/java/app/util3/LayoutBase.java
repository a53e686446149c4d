package app.util3;

/**
 * Base of the treemap's layout algorithms (app.layout.SliceLayout, PartitionLayout); they lay the
 * chart's items out through their own static methods, so the base holds nothing.
 */
public abstract class LayoutBase {
}
