/*
 * Stand-in for Bouncy Castle's KeyGenerationParameters under the short name d0_2: the strength in
 * bits and the random source of a key generation; a is the random source as the callers read it.
 */
package org.bouncycastle.crypto;

import java.security.SecureRandom;

public class d0_2 extends KeyGenerationParameters {

    /** The random source keys are drawn from. */
    public final SecureRandom a;

    public d0_2(int strength, SecureRandom random) {
        super(random, strength);
        this.a = random;
    }
}
