/*
 * Stand-in for an obfuscated library's checked exception under the short name yv_2 (caught around
 * the tagged-value comparison of FileItemModeComparator).
 */
package dramerex;

public class yv_2 extends Exception {
    public yv_2(String message) {
        super(message);
    }
}
