/*
 * Stand-in for Tink's AesCmacParams proto under the name the callers use (the app carries its own
 * copy of Tink's key protos): a message of the app's protobuf-lite copy (v_2) with the fields of
 * the served com.google.crypto.tink.proto.AesCmacParams, whose schema the served runtime is handed.
 * The tag size in bytes.
 */
package proto;

import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class AesCmacParamsProto extends v_2 {
    static final AesCmacParamsProto DEFAULT_INSTANCE;
    private int tagSize_;

    static {
        AesCmacParamsProto defaultInstance = new AesCmacParamsProto();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(AesCmacParamsProto.class, defaultInstance);
    }

    public int getTagSize() {
        return tagSize_;
    }

    public static void setTagSize(AesCmacParamsProto message, int tagSize) {
        message.tagSize_ = tagSize;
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
                return new w0_2(DEFAULT_INSTANCE, AesCmacParams.getDefaultInstance());
            case 4:
                return new AesCmacParamsProto();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
