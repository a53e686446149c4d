/*
 * Stand-in for Kotlin's Unit under the name the callers use (the real one is final): a is the one
 * value a block that returns nothing gives back.
 */
package results;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
