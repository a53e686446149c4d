/*
 * What a Diffie-Hellman key pair is generated from: the random source and the group. It is a
 * Bouncy Castle KeyGenerationParameters, which the callers spell n_2 (its pair holds the random in c).
 */
package keyparams;

import java.security.SecureRandom;

public final class KeyGenParams extends androidx.appcompat.app.n_2 {
    public final SecureRandom random;
    public final GroupParams groupParams;

    public KeyGenParams(SecureRandom random, GroupParams groupParams) {
        super(0, random);
        this.random = random;
        this.groupParams = groupParams;
    }
}
