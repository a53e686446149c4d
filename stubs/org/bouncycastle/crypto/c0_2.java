/* Stand-in for Bouncy Castle's OutputLengthException under its short name: the output buffer is too small. */
package org.bouncycastle.crypto;

public class c0_2 extends OutputLengthException {
    public c0_2(String message) {
        super(message);
    }
}
