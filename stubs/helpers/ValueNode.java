/*
 * Stand-in for Guava's MoreObjects.ToStringHelper value holder under the name the callers use: one
 * named value of a toString list, linked to the next one.
 */
package helpers;

public final class ValueNode {
    public Object name;
    public Object value;
    public ValueNode next;
}
