/*
 * Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder under the name the callers use
 * (private in the served jar): one name and value of a toString helper's list, linked to the
 * next.
 */
package fields;

public final class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;
}
