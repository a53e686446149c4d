/*
 * The item a one-line-with-icon list row is bound to (the data binding variable "item" of
 * viewholder_oneline_with_icon); the row's model only holds it and hands it to the binding.
 */
package items;

public class OnelineItem {
}
