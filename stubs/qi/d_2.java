/*
 * Stand-in for Play services app set's storage failure under its short name (obfuscated in the
 * library): the app set ID or one of its times could not be written.
 */
package qi;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
