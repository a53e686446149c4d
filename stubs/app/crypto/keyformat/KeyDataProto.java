/*
 * Stand-in for Tink's KeyData proto under the name the callers use (the app carries its own copy
 * of Tink's keyset protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.KeyData, whose schema the served runtime is handed. The
 * type URL, the serialized key (as the copy's ByteString h_2) and the key material type (the
 * served proto enum, stored as its number).
 */
package app.crypto.keyformat;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class KeyDataProto extends v_2 {
    static final KeyDataProto DEFAULT_INSTANCE;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int keyMaterialType_;

    static {
        KeyDataProto defaultInstance = new KeyDataProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(KeyDataProto.class, defaultInstance);
    }

    public String getTypeUrl() {
        return typeUrl_;
    }

    /** The serialized key; bytes read by the served runtime are copied into the copy's ByteString. */
    public h_2 getValue() {
        return value_ instanceof h_2 ? (h_2) value_ : h_2.d(0, value_.toByteArray(), value_.size());
    }

    /** The key material type; UNRECOGNIZED for a number the served enum does not have. */
    public KeyData.KeyMaterialType getKeyMaterialType() {
        KeyData.KeyMaterialType type = KeyData.KeyMaterialType.forNumber(keyMaterialType_);
        return type == null ? KeyData.KeyMaterialType.UNRECOGNIZED : type;
    }

    public static void setTypeUrl(KeyDataProto message, String typeUrl) {
        typeUrl.getClass();
        message.typeUrl_ = typeUrl;
    }

    public static void setValue(KeyDataProto message, ByteString value) {
        value.getClass();
        message.value_ = value;
    }

    public static void setKeyMaterialType(KeyDataProto message, KeyData.KeyMaterialType type) {
        message.keyMaterialType_ = type.getNumber();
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
                return new w0_2(DEFAULT_INSTANCE, KeyData.getDefaultInstance());
            case 4:
                return new KeyDataProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
