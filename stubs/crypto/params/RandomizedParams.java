/*
 * Stand-in for Bouncy Castle's ParametersWithRandom under the name the ECGOST3410 signer uses
 * (the app's copy, with key parameters of the org.bouncycastle.crypto.h_2 kind): key parameters
 * together with the source of randomness to sign with. signparams.RandomizedParams is the same for
 * the g_2 kind.
 */
package crypto.params;

import java.security.SecureRandom;
import org.bouncycastle.crypto.h_2;

public class RandomizedParams implements h_2 {
    public final h_2 parameters;
    public final SecureRandom random;

    public RandomizedParams(h_2 parameters, SecureRandom random) {
        this.parameters = parameters;
        this.random = random;
    }
}
