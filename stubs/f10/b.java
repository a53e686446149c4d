/*
 * Stands in for kotlinx.serialization's PrimitiveKind under its short name (the library is not
 * served): j is the kind of an int, as the colour serializer's packed ARGB value uses it.
 */
package f10;

public final class b {
    public static final b j = new b("INT");

    public final String name;

    private b(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
