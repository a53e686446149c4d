/*
 * Stand-in for Tink's AesCmacKeyFormat proto under the name the callers use (the app carries its own copy of
 * Tink's key protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.AesCmacKeyFormat, whose schema the served runtime is handed.
 * The key size in bytes and the parameters (tag size) of a key to make.
 */
package proto;

import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class AesCmacKeyFormatProto extends v_2 {
    private static final AesCmacKeyFormatProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int keySize_;
    private AesCmacParamsProto params_;

    static {
        AesCmacKeyFormatProto defaultInstance = new AesCmacKeyFormatProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(AesCmacKeyFormatProto.class, defaultInstance);
    }

    public int getKeySize() {
        return keySize_;
    }

    public AesCmacParamsProto getParams() {
        return params_ == null ? AesCmacParamsProto.DEFAULT_INSTANCE : params_;
    }

    public static void setKeySize(AesCmacKeyFormatProto message, int keySize) {
        message.keySize_ = keySize;
    }

    public static void setParams(AesCmacKeyFormatProto message, AesCmacParamsProto params) {
        message.params_ = params;
        message.bitField0_ |= 1;
    }

    public static t_2 newBuilder() {
        return DEFAULT_INSTANCE.g();
    }

    /** Parses the bytes; a failure is thrown as the copy's b0_2 (an InvalidProtocolBufferException). */
    public static AesCmacKeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (AesCmacKeyFormatProto) v_2.r(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, AesCmacKeyFormat.getDefaultInstance());
            case 4:
                return new AesCmacKeyFormatProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
