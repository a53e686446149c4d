/*
 * Stand-in for Kotlin's Unit under the name the callers use (the real one is final): INSTANCE is
 * kotlin.Unit's one value, so what the callers hand on is the real Unit. Callers that keep the
 * value in a variable of this type take VALUE, the one VoidResult, instead.
 */
package results;

public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final VoidResult VALUE = new VoidResult();

    private VoidResult() {}
}
