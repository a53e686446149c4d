package keyutil;

import androidx.lifecycle.f1_2;

import keysetapi.ParsedKey;

/**
 * A key the registry could not parse, kept as its proto serialization (Tink's LegacyProtoKey):
 * its id requirement is the serialization's.
 */
public final class UnparseableKey extends ParsedKey {
    public final f1_2 serialization;

    public UnparseableKey(f1_2 serialization) {
        this.serialization = serialization;
    }

    @Override
    public Integer getIdRequirement() {
        return (Integer) serialization.f;
    }
}
