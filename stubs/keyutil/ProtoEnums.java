/*
 * Stand-in for Tink's conversions between the proto enums of a key (KeyMaterialType,
 * OutputPrefixType) and the app's key serialization kinds (keyformat.PrefixType) under the name the
 * callers use. The material types are PrefixType kinds of their own, with the proto numbers.
 */
package keyutil;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

import keyformat.PrefixType;

public final class ProtoEnums {
    /** A key material type as a serialization kind. */
    public static final class MaterialType extends PrefixType {
        public static final MaterialType SYMMETRIC = new MaterialType("SYMMETRIC", 1);
        public static final MaterialType ASYMMETRIC_PRIVATE = new MaterialType("ASYMMETRIC_PRIVATE", 2);
        public static final MaterialType ASYMMETRIC_PUBLIC = new MaterialType("ASYMMETRIC_PUBLIC", 3);
        public static final MaterialType REMOTE = new MaterialType("REMOTE", 4);

        private MaterialType(String name, int number) {
            super(name, number);
        }
    }

    private ProtoEnums() {
    }

    public static PrefixType fromProtoMaterialType(KeyMaterialType type) throws GeneralSecurityException {
        switch (type) {
            case SYMMETRIC:
                return MaterialType.SYMMETRIC;
            case ASYMMETRIC_PRIVATE:
                return MaterialType.ASYMMETRIC_PRIVATE;
            case ASYMMETRIC_PUBLIC:
                return MaterialType.ASYMMETRIC_PUBLIC;
            case REMOTE:
                return MaterialType.REMOTE;
            default:
                throw new GeneralSecurityException("Unknown key material type " + type);
        }
    }

    public static PrefixType fromProtoPrefixType(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return PrefixType.TINK;
            case LEGACY:
                return PrefixType.LEGACY;
            case RAW:
                return PrefixType.RAW;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            default:
                throw new GeneralSecurityException("Unknown output prefix type " + type);
        }
    }

    public static KeyMaterialType toProtoMaterialType(PrefixType type) throws GeneralSecurityException {
        if (type == MaterialType.SYMMETRIC) {
            return KeyMaterialType.SYMMETRIC;
        } else if (type == MaterialType.ASYMMETRIC_PRIVATE) {
            return KeyMaterialType.ASYMMETRIC_PRIVATE;
        } else if (type == MaterialType.ASYMMETRIC_PUBLIC) {
            return KeyMaterialType.ASYMMETRIC_PUBLIC;
        } else if (type == MaterialType.REMOTE) {
            return KeyMaterialType.REMOTE;
        }
        throw new GeneralSecurityException("Unknown key material type " + type);
    }

    public static OutputPrefixType toProtoPrefixType(PrefixType type) throws GeneralSecurityException {
        if (type == PrefixType.TINK) {
            return OutputPrefixType.TINK;
        } else if (type == PrefixType.LEGACY) {
            return OutputPrefixType.LEGACY;
        } else if (type == PrefixType.RAW) {
            return OutputPrefixType.RAW;
        } else if (type == PrefixType.CRUNCHY) {
            return OutputPrefixType.CRUNCHY;
        }
        throw new GeneralSecurityException("Unknown output prefix type " + type);
    }
}
