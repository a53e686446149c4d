/*
 * What a Diffie-Hellman key pair is generated from: the random source and the group.
 */
package keyparams;

import java.security.SecureRandom;

public final class KeyGenParams {
    public final SecureRandom random;
    public final GroupParams groupParams;

    public KeyGenParams(SecureRandom random, GroupParams groupParams) {
        this.random = random;
        this.groupParams = groupParams;
    }
}
