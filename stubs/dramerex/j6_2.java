/*
 * Stand-in for an obfuscated library's end-of-data exception under the short name j6_2: a read or
 * a slice went past the bytes (se4) being read.
 */
package dramerex;

public class j6_2 extends Exception {
    public j6_2() {
    }

    public j6_2(Throwable cause) {
        super(cause);
    }
}
