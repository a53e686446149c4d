/*
 * Stand-in for Bouncy Castle's ParametersWithRandom under the name the app's DSA signer uses: the
 * key parameters with the randomness to sign with.
 */
package params;

import java.security.SecureRandom;

import org.bouncycastle.crypto.g_2;

public class RandomizedParameters implements g_2 {
    public final Object parameters;
    public final SecureRandom random;

    public RandomizedParameters(Object parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
