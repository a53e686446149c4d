/*
 * A value handed from one task to the next (the JavaScript evaluation's result on its way to the
 * consumer).
 */
package app.holder;

public class ValueBox {
    public Object value;
}
