// Stands in for the mobile ads SDK's internal success result (obfuscated, not served) under its short name: the value in b.
package dramerex;

public final class u21 extends su_2 {
    public final Object b;

    public u21(Object value) {
        this.b = value;
    }

    @Override
    public String toString() {
        return "Success(" + b + ")";
    }
}
