/*
 * Stand-in for Kotlin's Unit under the name the callers use (the real one is final): INSTANCE is
 * kotlin.Unit's one value, so what the callers hand on is the real Unit.
 */
package stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {}
}
