// Stand-in for Guava's MoreObjects.ToStringHelper.ValueHolder under the name the callers use, made with a kind (10):
// one name and value of a toString text, linked to the next one.
package tostring;

public class ToStringNode {
    public final int kind;
    public Object name;
    public Object value;
    public Object next;

    public ToStringNode(int kind, boolean flag) {
        this.kind = kind;
    }
}
