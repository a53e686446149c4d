/*
 * Immutable state value carrying a single integer count.
 */
package app.coroutines;

public final class CountValue implements StateValue {
    public final int count;
    public CountValue(int i) {
        this.count = i;
    }
}
