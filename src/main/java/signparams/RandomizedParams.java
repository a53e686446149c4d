/*
 * Key parameters together with the source of randomness to sign with (Bouncy Castle's
 * ParametersWithRandom in the app's copy).
 */
package signparams;

import java.security.SecureRandom;

public class RandomizedParams implements org.bouncycastle.crypto.g_2 {
    public final org.bouncycastle.crypto.g_2 parameters;
    public final SecureRandom random;

    public RandomizedParams(org.bouncycastle.crypto.g_2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
