/*
 * An entry of an ItemsHolder's items that FlowTransform kind 0 hands downstream; no member of it is
 * called.
 */
package items;

public class ItemEntry {
}
