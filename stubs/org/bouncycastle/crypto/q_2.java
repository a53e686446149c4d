/*
 * Stand-in for Bouncy Castle's DataLengthException under the short name q_2: the input is too
 * long for the operation.
 */
package org.bouncycastle.crypto;

public class q_2 extends DataLengthException {

    public q_2(String message) {
        super(message);
    }
}
