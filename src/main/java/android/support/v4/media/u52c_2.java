/*
 * The shrinker's shared start of a string concatenation (upload paths): Ϳ(a) begins a builder
 * holding a, which the caller appends to.
 */
package android.support.v4.media;

public final class u52c_2 {
    private u52c_2() {
    }

    public static StringBuilder Ϳ(String a) {
        return new StringBuilder(a);
    }
}
