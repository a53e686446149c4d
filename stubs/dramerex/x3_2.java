/*
 * Stand-in for an obfuscated library's exception under the short name x3_2: an offset or length
 * that is not a whole number of units.
 */
package dramerex;

public class x3_2 extends Exception {
    public x3_2() {
    }
}
