// Stand-in for Tink's PublicKeyVerify under the readable name PrimitiveKey (the app carries its own copy of
// Tink): a signature verifier; verify throws when the signature does not match the data.
package cryptokeys;

import java.security.GeneralSecurityException;

public interface PrimitiveKey {
    void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
