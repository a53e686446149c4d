/*
 * Stand-in for Tink's KeysetInfo proto under the name the callers use (the app carries its own copy
 * of Tink's keyset protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.KeysetInfo, whose schema the served runtime is handed (its key
 * infos being KeyInfoProto messages). The primary key id and the key infos, set by the static
 * setters.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class KeysetInfoProto extends v_2 {
    private static final KeysetInfoProto DEFAULT_INSTANCE;
    private int primaryKeyId_;
    private Internal.ProtobufList<KeyInfoProto> keyInfo_ = emptyProtobufList();

    static {
        KeysetInfoProto defaultInstance = new KeysetInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(KeysetInfoProto.class, defaultInstance);
    }

    public static void setPrimaryKeyId(KeysetInfoProto message, int primaryKeyId) {
        message.primaryKeyId_ = primaryKeyId;
    }

    public static void addKeyInfo(KeysetInfoProto message, KeyInfoProto keyInfo) {
        keyInfo.getClass();
        if (!message.keyInfo_.isModifiable()) {
            message.keyInfo_ = mutableCopy(message.keyInfo_);
        }
        message.keyInfo_.add(keyInfo);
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
                return new w0_2(DEFAULT_INSTANCE, KeysetInfo.getDefaultInstance(), KeysetInfo.KeyInfo.class, KeyInfoProto.class);
            case 4:
                return new KeysetInfoProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
