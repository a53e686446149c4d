/*
 * A protobuf-lite message holding two int fields, key size and version. The static block creates
 * one default instance and registers it with the v_2 base class. That instance then seeds
 * builders, parsing and the runtime's requests. The runtime calls h with a method index to get a
 * new empty message, a builder, the default instance, the field table or the shared parser.
 */
package app.crypto.keyformat;

import dramerex.g_2;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.m_2;
import com.google.crypto.tink.shaded.protobuf.t0_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.crypto.tink.shaded.protobuf.v_2;
import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class KeyFormat extends v_2 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    /**
     * Null until h is first asked for a parser. It is volatile so that the double-checked lock in
     * h publishes the created parser to other threads.
     */
    private static volatile t0_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyFormat keyFormat = new KeyFormat();
        DEFAULT_INSTANCE = keyFormat;
        // Registration must happen in the static block, before newBuilder, parseFrom or h read
        // DEFAULT_INSTANCE.
        v_2.t(KeyFormat.class, keyFormat);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Writes straight into the given message with no range check, so zero or negative sizes are
     * stored as given.
     */
    public static void setKeySize(KeyFormat keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public static KeyFormatLiteBuilder newBuilder() {
        return (KeyFormatLiteBuilder) DEFAULT_INSTANCE.g();
    }

    public static KeyFormat parseFrom(h_2 input, m_2 registry) {
        return (KeyFormat) v_2.r(DEFAULT_INSTANCE, input, registry);
    }

    // Answers the protobuf runtime's requests, selected by method index.
    @Override
    public final Object h(int methodId) {
        // The incoming index is passed through g_2.z, and every branch below tests the mapped
        // value, not methodId.
        int method = g_2.z(methodId);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            // The table is built from the default instance and the names of the two stored fields.
            return new w0_2(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
        }
        if (method != 3) {
            if (method != 4) {
                if (method != 5) {
                    if (method == 6) {
                        t0_2 parser = PARSER;
                        if (parser == null) {
                            synchronized (KeyFormat.class) {
                                // The second read inside the lock stops two threads that both saw
                                // null from each installing their own parser.
                                parser = PARSER;
                                if (parser == null) {
                                    t0_2 newParser = new u_2();
                                    PARSER = newParser;
                                    parser = newParser;
                                }
                            }
                        }
                        return parser;
                    }
                    // Any other mapped value, including 1, ends here; `throw null` raises a
                    // NullPointerException.
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            // Case 4 gives a fresh builder over the default instance, and case 3 below gives a new
            // empty message.
            return new KeyFormatLiteBuilder(DEFAULT_INSTANCE);
        }
        return new KeyFormat();
    }
}
