/*
 * Tink's KeyParser in the app's renamed copy: reads a key back from its serialization.
 */
package keyserial;

import java.security.GeneralSecurityException;

import keyset.KeyObject;

public interface SerializedKeyParser {
    KeyObject parseKey(androidx.lifecycle.f1_2 serializedKey) throws GeneralSecurityException;
}
