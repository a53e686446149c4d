/*
 * Stand-in for Tink's KeysetInfo.KeyInfo proto under the name the callers use (the app carries its
 * own copy of Tink's keyset protos): a message of the app's protobuf-lite copy (v_2) with the fields
 * of the served com.google.crypto.tink.proto.KeysetInfo.KeyInfo, whose schema the served runtime is
 * handed. The type URL, the status (KeyStatus), the key id and the output prefix type (the served
 * proto enum), set by the static setters; the enums are stored as their numbers.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class KeyInfoProto extends v_2 {
    private static final KeyInfoProto DEFAULT_INSTANCE;
    private String typeUrl_ = "";
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    static {
        KeyInfoProto defaultInstance = new KeyInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(KeyInfoProto.class, defaultInstance);
    }

    public static void setTypeUrl(KeyInfoProto message, String typeUrl) {
        typeUrl.getClass();
        message.typeUrl_ = typeUrl;
    }

    public static void setStatus(KeyInfoProto message, KeyStatus status) {
        message.status_ = status.ordinal();
    }

    public static void setKeyId(KeyInfoProto message, int keyId) {
        message.keyId_ = keyId;
    }

    public static void setOutputPrefixType(KeyInfoProto message, OutputPrefixType type) {
        message.outputPrefixType_ = type.getNumber();
    }

    public static t_2 newBuilder() {
        return DEFAULT_INSTANCE.g();
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, KeysetInfo.KeyInfo.getDefaultInstance());
            case 4:
                return new KeyInfoProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
