// Stands in for the mobile ads SDK's loaded value holder (obfuscated, not served) under its short name: a the value.
package dramerex;

public class b23 {
    public final Object a;

    public b23(Object value) {
        this.a = value;
    }
}
