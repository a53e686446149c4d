/*
 * Registers through vv.a.v a four-deep Store spec built the same way as DepthFourRegistrar's.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthFourAltRegistrar implements mo.d_2 {
    public static final DepthFourAltRegistrar INSTANCE = new DepthFourAltRegistrar();

    static {
        // Store levels are joined by c(4), c(3) and c(2) and end in ElementSpec(1).
        vv.a.v(yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(4, yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(3, yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(2, yi.q5_2.a(ProtobufTag.class, new ProtobufTagAnnotation(1)))))))));
    }

    @Override
    public final void a(Object value, Object encoderContext) {
        if (value == null) {
            mo.e_2 context = (mo.e_2) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
