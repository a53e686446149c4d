// Stands in for a name/value pair of the library under a short name: a is the value, b the name
// it is looked up by.
package jt;

public final class b {
    public final String a;
    public final String b;

    public b(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
