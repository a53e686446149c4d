/*
 * Stand-in for the Kotlin runtime's DefaultConstructorMarker under the name the callers use: the
 * extra parameter that tells a synthetic constructor with defaults apart; it is never made, callers
 * pass null.
 */
package runtime;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
