/*
 * Tink's KeySerializer in the app's renamed copy: turns a key into its serialization
 * (androidx.lifecycle.f1_2 holds Tink's ProtoKeySerialization in the app's renamed copy).
 */
package keyserial;

import java.security.GeneralSecurityException;

import keyset.KeyObject;

public interface KeyDataCreator {
    androidx.lifecycle.f1_2 createKeyData(KeyObject key) throws GeneralSecurityException;
}
