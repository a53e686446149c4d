package keysetapi;

import androidx.lifecycle.f1_2;

import java.security.GeneralSecurityException;

/**
 * Turns a key's proto serialization (f1_2) into a key, and a key back into its serialization.
 */
public interface KeySerializerType {
    ParsedKey parseKey(f1_2 serialization) throws GeneralSecurityException;

    f1_2 serializeKey(ParsedKey key) throws GeneralSecurityException;
}
