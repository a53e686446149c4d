/*
 * Stand-in for Kotlin's Ref.LongRef under the name the callers use: value is the boxed long.
 */
package refs;

public final class LongHolder {
    public long value;
}
