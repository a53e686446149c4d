/*
 * Stands in for Bouncy Castle's ParametersWithRandom under the name the EC signers use (the app
 * carries its own copy of them): key parameters together with the random source to sign with.
 */
package ecparams;

import java.security.SecureRandom;

import org.bouncycastle.crypto.g_2;

public class RandomizedParameters implements g_2 {
    public final g_2 parameters;
    public final SecureRandom random;

    public RandomizedParameters(g_2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
