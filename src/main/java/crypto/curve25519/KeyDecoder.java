/*
 * Declares one method that turns a KeyPair into a ClientHolder and may fail with
 * GeneralSecurityException.
 */
package crypto.curve25519;

import app.archive2.KeyPair;
import app.support2.ClientHolder;

import java.security.GeneralSecurityException;

public interface KeyDecoder {

    ClientHolder decode(KeyPair keyPair) throws GeneralSecurityException;
}
