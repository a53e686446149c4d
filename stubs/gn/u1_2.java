/*
 * Stand-in for Tink's KmsAeadKey proto under its short name u1_2 (the app carries a renamed copy
 * of Tink's protos): a message of the app's protobuf-lite copy (v_2) with the fields of the served
 * com.google.crypto.tink.proto.KmsAeadKey, whose schema the served runtime is handed.
 * x() the version, w() the parameters (a w1_2 key format), v(message, params) sets them,
 * y() a new builder, z(bytes, registry) parses.
 */
package gn;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class u1_2 extends v_2 {
    private static final u1_2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;
    private w1_2 params_;

    static {
        u1_2 defaultInstance = new u1_2();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(u1_2.class, defaultInstance);
    }

    public int x() {
        return version_;
    }

    public w1_2 w() {
        return params_ == null ? w1_2.DEFAULT_INSTANCE : params_;
    }

    public static void v(u1_2 message, w1_2 params) {
        params.getClass();
        message.params_ = params;
        message.bitField0_ |= 1;
    }

    public static t_2 y() {
        return DEFAULT_INSTANCE.g();
    }

    /** Parses the bytes; a failure is thrown as the copy's b0_2. */
    public static u1_2 z(ByteString data, ExtensionRegistryLite registry) throws b0_2 {
        return (u1_2) v_2.r(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, KmsAeadKey.getDefaultInstance());
            case 4:
                return new u1_2();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
