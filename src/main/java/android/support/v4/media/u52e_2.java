/*
 * The shrinker's shared start of a two-part string concatenation (upload paths): Ϳ(a, b) begins a
 * builder holding a then b, which the caller appends to.
 */
package android.support.v4.media;

public final class u52e_2 {
    private u52e_2() {
    }

    public static StringBuilder Ϳ(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
