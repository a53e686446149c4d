/*
 * Stand-in for Tink's KmsEnvelopeAeadKeyFormat proto under its short name a2_2 (the app carries a
 * renamed copy of Tink's protos): a message of the app's protobuf-lite copy (v_2) with the fields
 * of the served com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat (the KEK URI and the DEK
 * template, a served KeyTemplate), whose schema the served runtime is handed. B(bytes, registry)
 * parses; e() gives the bytes; x()/w() read the KEK URI and DEK template, v/u set them on a
 * builder's message (y()).
 */
package gn;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.google.crypto.tink.shaded.protobuf.t_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class a2_2 extends v_2 {
    static final a2_2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String kekUri_ = "";
    private KeyTemplate dekTemplate_;

    static {
        a2_2 defaultInstance = new a2_2();
        DEFAULT_INSTANCE = defaultInstance;
        v_2.t(a2_2.class, defaultInstance);
    }

    public String x() {
        return kekUri_;
    }

    public KeyTemplate w() {
        return dekTemplate_ == null ? KeyTemplate.getDefaultInstance() : dekTemplate_;
    }

    public static void v(a2_2 message, String kekUri) {
        kekUri.getClass();
        message.kekUri_ = kekUri;
    }

    public static void u(a2_2 message, KeyTemplate dekTemplate) {
        dekTemplate.getClass();
        message.dekTemplate_ = dekTemplate;
        message.bitField0_ |= 1;
    }

    public static t_2 y() {
        return DEFAULT_INSTANCE.g();
    }

    /** Parses the bytes; a failure is thrown as the copy's b0_2. */
    public static a2_2 B(ByteString data, ExtensionRegistryLite registry) throws b0_2 {
        return (a2_2) v_2.r(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public Object h(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                return new w0_2(DEFAULT_INSTANCE, KmsEnvelopeAeadKeyFormat.getDefaultInstance());
            case 4:
                return new a2_2();
            case 5:
                return new t_2(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return new u_2();
        }
    }
}
