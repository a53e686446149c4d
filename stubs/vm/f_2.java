// Stand-in for Tink's KmsClients under the short name f_2 (the app carries its own copy of Tink's key classes):
// a(uri) finds the KMS client that supports the key URI, handed on to the served KmsClients (which throws
// GeneralSecurityException when no registered client supports it).
package vm;

import com.google.crypto.tink.KmsClient;
import com.google.crypto.tink.KmsClients;

import java.security.GeneralSecurityException;

public final class f_2 {
    private f_2() {
    }

    public static KmsClient a(String keyUri) throws GeneralSecurityException {
        return KmsClients.get(keyUri);
    }
}
