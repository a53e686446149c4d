/*
 * Stand-in for Tink's KmsAeadKeyFormat proto under its short name w1_2 (the app carries a renamed
 * copy of Tink's protos): a message of the app's protobuf-lite copy (v_2) with the fields of the
 * served com.google.crypto.tink.proto.KmsAeadKeyFormat, whose schema the served runtime is handed.
 * x() the KMS key URI, v(message, uri) sets it, y() a new builder, z(bytes, registry) parses.
 */
package gn;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class w1_2 extends v_2 {
    static final w1_2 DEFAULT_INSTANCE;
    private String keyUri_ = "";

    static {
        w1_2 defaultInstance = new w1_2();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(w1_2.class, defaultInstance);
    }

    public String x() {
        return keyUri_;
    }

    public static void v(w1_2 message, String keyUri) {
        keyUri.getClass();
        message.keyUri_ = keyUri;
    }

    public static t_2 y() {
        return DEFAULT_INSTANCE.g();
    }

    /** Parses the bytes; a failure is thrown as the copy's b0_2. */
    public static w1_2 z(ByteString data, ExtensionRegistryLite registry) throws b0_2 {
        return (w1_2) v_2.r(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, KmsAeadKeyFormat.getDefaultInstance());
            case 4:
                return new w1_2();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
