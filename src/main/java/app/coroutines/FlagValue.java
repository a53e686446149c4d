/*
 * Immutable state value carrying a single boolean flag.
 */
package app.coroutines;

public final class FlagValue implements StateValue {
    public final boolean flag;
    public FlagValue(boolean z) {
        this.flag = z;
    }
}
