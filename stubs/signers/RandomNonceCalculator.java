// Stand-in for Bouncy Castle's RandomDSAKCalculator under the name the callers use: each call hands on to the real
// calculator (a random nonce in [1, order - 1]).
package signers;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.crypto.signers.RandomDSAKCalculator;

public class RandomNonceCalculator implements NonceCalculator {
    private final RandomDSAKCalculator delegate = new RandomDSAKCalculator();

    @Override
    public boolean isDeterministic() {
        return delegate.isDeterministic();
    }

    @Override
    public void initRandom(BigInteger order, SecureRandom random) {
        delegate.init(order, random);
    }

    @Override
    public void initDeterministic(BigInteger order, BigInteger privateKey, byte[] message) {
        delegate.init(order, privateKey, message);
    }

    @Override
    public BigInteger nextNonce() {
        return delegate.nextK();
    }
}
