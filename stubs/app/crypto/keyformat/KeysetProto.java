/*
 * Stand-in for Tink's Keyset proto under the name the callers use (the app carries its own copy of
 * Tink's keyset protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.Keyset, whose schema the served runtime is handed (its keys
 * being KeyProto messages). The primary key id and the keys.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.List;

public final class KeysetProto extends v_2 {
    private static final KeysetProto DEFAULT_INSTANCE;
    private int primaryKeyId_;
    private Internal.ProtobufList<KeyProto> key_ = emptyProtobufList();

    static {
        KeysetProto defaultInstance = new KeysetProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(KeysetProto.class, defaultInstance);
    }

    public int getPrimaryKeyId() {
        return primaryKeyId_;
    }

    public List<KeyProto> getKeyList() {
        return key_;
    }

    public int getKeyCount() {
        return key_.size();
    }

    public static void setPrimaryKeyId(KeysetProto message, int primaryKeyId) {
        message.primaryKeyId_ = primaryKeyId;
    }

    public static void addKey(KeysetProto message, KeyProto key) {
        key.getClass();
        if (!message.key_.isModifiable()) {
            message.key_ = mutableCopy(message.key_);
        }
        message.key_.add(key);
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
                return new w0_2(DEFAULT_INSTANCE, Keyset.getDefaultInstance(), Keyset.Key.class, KeyProto.class);
            case 4:
                return new KeysetProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
