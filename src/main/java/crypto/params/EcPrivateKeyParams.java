/*
 * An EC private key as the EC signers read it: the private scalar d. ScalarPrivateKey is one.
 */
package crypto.params;

import java.math.BigInteger;

public interface EcPrivateKeyParams {
    BigInteger getD();
}
