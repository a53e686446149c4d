// Stands in for Kotlin's kotlin.Unit under a renamed name: the one value a function returns when
// it has nothing to return.
package lang;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
