/*
 * Stand-in for Tink's Keyset.Key proto under the name the callers use (the app carries its own copy
 * of Tink's keyset protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.Keyset.Key, whose schema the served runtime is handed. The key
 * data (a KeyDataProto), the status (KeyStatus), the key id and the output prefix type (the served
 * proto enum); the enums are stored as their numbers.
 */
package app.crypto.keyformat;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class KeyProto extends v_2 {
    static final KeyProto DEFAULT_INSTANCE;
    private int bitField0_;
    private KeyDataProto keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    static {
        KeyProto defaultInstance = new KeyProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(KeyProto.class, defaultInstance);
    }

    public KeyDataProto getKeyData() {
        return keyData_ == null ? KeyDataProto.DEFAULT_INSTANCE : keyData_;
    }

    public KeyStatus getStatus() {
        return KeyStatus.forNumber(status_);
    }

    public int getKeyId() {
        return keyId_;
    }

    /** The output prefix type; UNRECOGNIZED for a number the served enum does not have. */
    public OutputPrefixType getOutputPrefixType() {
        OutputPrefixType type = OutputPrefixType.forNumber(outputPrefixType_);
        return type == null ? OutputPrefixType.UNRECOGNIZED : type;
    }

    public static void setKeyData(KeyProto message, KeyDataProto keyData) {
        keyData.getClass();
        message.keyData_ = keyData;
        message.bitField0_ |= 1;
    }

    public static void setStatus(KeyProto message, KeyStatus status) {
        message.status_ = status.ordinal();
    }

    public static void setKeyId(KeyProto message, int keyId) {
        message.keyId_ = keyId;
    }

    public static void setOutputPrefixType(KeyProto message, OutputPrefixType type) {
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
                return new w0_2(DEFAULT_INSTANCE, Keyset.Key.getDefaultInstance());
            case 4:
                return new KeyProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
