// Stand-in for Tink's ChaCha20Poly1305KeyFormat proto under its short name h0 (the app carries a renamed copy of
// Tink's protos): v() is the default instance (the key format has no fields), e() its serialized bytes. Each hands
// on to the served proto.
package gn;

import com.google.crypto.tink.proto.ChaCha20Poly1305KeyFormat;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class h0 {
    private static final h0 DEFAULT_INSTANCE = new h0(ChaCha20Poly1305KeyFormat.getDefaultInstance());

    public final ChaCha20Poly1305KeyFormat real;

    private h0(ChaCha20Poly1305KeyFormat real) {
        this.real = real;
    }

    public static h0 v() {
        return DEFAULT_INSTANCE;
    }

    public ByteString e() {
        return real.toByteString();
    }
}
