/*
 * Stand-in for zip4j's ZipException under its short name: a zip read or decryption failure with
 * a message. It is the served exception.
 */
package r20;

import net.lingala.zip4j.exception.ZipException;

public class a_2 extends ZipException {
    public a_2(String message) {
        super(message);
    }
}
