/*
 * View binding of a layout included in the send screen: inner is the binding of the layout
 * included inside it (null when absent).
 */
package app.holder;

public class NestedBinding {
    public Object inner;
}
