/*
 * Stand-in for Tink's HmacKey proto under the name the callers use (the app carries its own copy of
 * Tink's key protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.HmacKey, whose schema the served runtime is handed.
 * The version, the parameters (hash, tag size) and the key bytes.
 */
package proto;

import com.google.crypto.tink.proto.HmacKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class HmacKeyProto extends v_2 {
    private static final HmacKeyProto DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;
    private HmacParamsProto params_;

    static {
        HmacKeyProto defaultInstance = new HmacKeyProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(HmacKeyProto.class, defaultInstance);
    }

    public int getVersion() {
        return version_;
    }

    public ByteString getKeyValue() {
        return keyValue_;
    }

    public HmacParamsProto getParams() {
        return params_ == null ? HmacParamsProto.DEFAULT_INSTANCE : params_;
    }

    public static void setKeyValue(HmacKeyProto message, ByteString keyValue) {
        message.keyValue_ = keyValue;
    }

    public static void setParams(HmacKeyProto message, HmacParamsProto params) {
        message.params_ = params;
        message.bitField0_ |= 1;
    }

    public static t_2 newBuilder() {
        return DEFAULT_INSTANCE.g();
    }

    /** Parses the bytes; a failure is thrown as the copy's b0_2 (an InvalidProtocolBufferException). */
    public static HmacKeyProto parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (HmacKeyProto) v_2.r(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, HmacKey.getDefaultInstance());
            case 4:
                return new HmacKeyProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
