package keysetapi;

import androidx.lifecycle.f1_2;

import keyutil.UnparseableKey;

import java.security.GeneralSecurityException;

/**
 * The key serialization registry of the keyset handle copy. No key parser is registered with it,
 * so parsing fails and the handle keeps each key as an unparsed key; serializing gives such a key's
 * serialization back.
 */
public class KeySerializer implements KeySerializerType {
    @Override
    public ParsedKey parseKey(f1_2 serialization) throws GeneralSecurityException {
        throw new GeneralSecurityException("No Key Parser for requested key type " + serialization.b + " available");
    }

    @Override
    public f1_2 serializeKey(ParsedKey key) throws GeneralSecurityException {
        if (key instanceof UnparseableKey) {
            return ((UnparseableKey) key).serialization;
        }
        throw new GeneralSecurityException("No Key serializer for " + key.getClass() + " available");
    }
}
