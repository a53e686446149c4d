/*
 * The selector FlowTransform kind 0 is made with; it must be there, and no member of it is called.
 */
package items;

public class EntrySelector {
}
