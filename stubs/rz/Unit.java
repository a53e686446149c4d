/*
 * Stand-in for Kotlin's Unit under the name the callers use (the real one is final): the one
 * value a block that returns nothing gives back, spelled a and INSTANCE by the callers.
 */
package rz;

public final class Unit {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
