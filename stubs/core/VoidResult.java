/*
 * Stand-in for Kotlin's Unit under the name the callers use: INSTANCE is the real Unit, the value
 * of a block that gives nothing.
 */
package core;

import kotlin.Unit;

public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
