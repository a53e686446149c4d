/*
 * Stand-in for SMBJ's Buffer.BufferException under the short name a (SMBJ is not served): a
 * packet's bytes end before what its parser has to read.
 */
package fs;

public class a extends Exception {
    public a(String message) {
        super(message);
    }
}
