/*
 * The app's copy of Tink's LegacyProtoKey: a key kept only as its proto key serialization (the
 * type url, the key value, the key material type, the output prefix type and the id, in the
 * fields of androidx.lifecycle.f1_2 kind 20).
 */
package crypto;

import keyset.KeyObject;

public final class LegacyKey extends KeyObject {
    public final androidx.lifecycle.f1_2 serialization;

    public LegacyKey(androidx.lifecycle.f1_2 serialization) {
        this.serialization = serialization;
    }
}
