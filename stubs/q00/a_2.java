/*
 * Stand-in for Kotlin's kotlin.time.Duration (boxed) under its short name: a duration as the
 * served Duration's raw value, as a settings source hands out its session restart timeout.
 */
package q00;

public final class a_2 {
    public final long a;

    public a_2(long rawValue) {
        this.a = rawValue;
    }
}
