/*
 * Stand-in for ZXing's ReedSolomonException (final in ZXing) under its short name c_2: the
 * codewords could not be corrected.
 */
package rq;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
