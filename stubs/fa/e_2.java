/*
 * Stands in for a library's message digest wrapper under its short name: holds a new SHA-256
 * digest for the caller that asked for one; nothing else is read from it in this tree.
 */
package fa;

import java.security.MessageDigest;

public final class e_2 {
    public final MessageDigest digest;

    public e_2(MessageDigest digest) {
        this.digest = digest;
    }
}
