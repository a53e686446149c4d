/*
 * Hands vv.a.v a four-deep nested Store spec in its static initializer.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthFourRegistrar implements mo.d_2 {
    public static final DepthFourRegistrar INSTANCE = new DepthFourRegistrar();

    static {
        // Each Store level wraps the next through c(4), c(3) and c(2), and the innermost level
        // holds ElementSpec(1).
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
