/*
 * Stand-in for Kotlin's Pair under the name the callers use (the real one is final): two values,
 * as a map entry in the making (the editor's extension table).
 */
package rz;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
