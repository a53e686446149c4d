/*
 * Stand-in for the conversions of Tink's HmacProtoSerialization (private there) under the name the
 * callers use: the hash to its proto enum and back (handed on to Tink's EnumTypeProtoConverter),
 * and a key's variant to its output prefix type and back, as for AES-CMAC keys (HMAC keys have the
 * same four variants).
 */
package serial;

import com.google.crypto.tink.internal.EnumTypeProtoConverter;

import java.security.GeneralSecurityException;

import keyset.ProtoEnum;
import mac.CmacVariant;
import mac.HmacHash;
import proto.HashTypeProto;

public final class HmacConversions {
    public static final HashTypes HASH_TYPES = new HashTypes();

    private HmacConversions() {
    }

    public static ProtoEnum toPrefixType(Object variant) throws GeneralSecurityException {
        return CmacConversions.toPrefixType(variant);
    }

    public static CmacVariant toVariant(ProtoEnum prefixType) throws GeneralSecurityException {
        return CmacConversions.toVariant(prefixType);
    }

    /** The hash of HMAC parameters and the hash type of its proto, one to one. */
    public static final class HashTypes {
        private final EnumTypeProtoConverter<HashTypeProto, HmacHash> converter =
                EnumTypeProtoConverter.<HashTypeProto, HmacHash>builder()
                        .add(HashTypeProto.SHA1, HmacHash.SHA1)
                        .add(HashTypeProto.SHA224, HmacHash.SHA224)
                        .add(HashTypeProto.SHA256, HmacHash.SHA256)
                        .add(HashTypeProto.SHA384, HmacHash.SHA384)
                        .add(HashTypeProto.SHA512, HmacHash.SHA512)
                        .build();

        private HashTypes() {
        }

        public HashTypeProto toProto(HmacHash hash) throws GeneralSecurityException {
            return converter.toProtoEnum(hash);
        }

        public HmacHash fromProto(HashTypeProto hash) throws GeneralSecurityException {
            return converter.fromProtoEnum(hash);
        }
    }
}
