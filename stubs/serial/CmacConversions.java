/*
 * Stand-in for the variant conversions of Tink's AesCmacProtoSerialization (private there) under
 * the name the callers use: a key's variant to the output prefix type it is stored with and back
 * (TINK, CRUNCHY and LEGACY keep their names, NO_PREFIX is stored as RAW).
 */
package serial;

import java.security.GeneralSecurityException;

import keyformat.PrefixType;
import keyset.ProtoEnum;
import mac.CmacVariant;

public final class CmacConversions {
    private static final ProtoEnum TINK = new Prefix(PrefixType.TINK);
    private static final ProtoEnum LEGACY = new Prefix(PrefixType.LEGACY);
    private static final ProtoEnum RAW = new Prefix(PrefixType.RAW);
    private static final ProtoEnum CRUNCHY = new Prefix(PrefixType.CRUNCHY);

    private CmacConversions() {
    }

    public static ProtoEnum toPrefixType(Object variant) throws GeneralSecurityException {
        if (variant == CmacVariant.TINK) {
            return TINK;
        }
        if (variant == CmacVariant.CRUNCHY) {
            return CRUNCHY;
        }
        if (variant == CmacVariant.NO_PREFIX) {
            return RAW;
        }
        if (variant == CmacVariant.LEGACY) {
            return LEGACY;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static CmacVariant toVariant(ProtoEnum prefixType) throws GeneralSecurityException {
        if (prefixType != null) {
            if (prefixType.number == PrefixType.TINK.number) {
                return CmacVariant.TINK;
            }
            if (prefixType.number == PrefixType.CRUNCHY.number) {
                return CmacVariant.CRUNCHY;
            }
            if (prefixType.number == PrefixType.RAW.number) {
                return CmacVariant.NO_PREFIX;
            }
            if (prefixType.number == PrefixType.LEGACY.number) {
                return CmacVariant.LEGACY;
            }
        }
        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
    }

    /** An output prefix type in the enum type the serializers pass it as. */
    private static final class Prefix extends ProtoEnum {
        Prefix(PrefixType type) {
            super(type.name, type.number);
        }
    }
}
