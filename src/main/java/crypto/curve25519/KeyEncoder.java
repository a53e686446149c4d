/*
 * Declares one method that builds a KeyPair from a ClientHolder and may fail with
 * GeneralSecurityException.
 */
package crypto.curve25519;

import app.archive2.KeyPair;
import app.support2.ClientHolder;

import java.security.GeneralSecurityException;

public interface KeyEncoder {

    KeyPair encode(ClientHolder holder) throws GeneralSecurityException;
}
