/*
 * Stand-in for an obfuscated library's byte reader under the short name xc_2: the reader a
 * TaggedHolder reads through (k6_2), built with a size (only held).
 */
package dramerex;

public class xc_2 implements k6_2 {
    public final int size;

    public xc_2(int size) {
        this.size = size;
    }
}
