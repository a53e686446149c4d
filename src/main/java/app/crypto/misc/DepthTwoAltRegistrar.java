/*
 * Passes vv.a.v the same two-level Store spec as DepthTwoRegistrar during class initialisation.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthTwoAltRegistrar implements mo.d_2 {
    public static final DepthTwoAltRegistrar INSTANCE = new DepthTwoAltRegistrar();

    static {
        // The outer Store holds, via c(2), an inner Store with ElementSpec(1).
        vv.a.v(yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(2, yi.q5_2.a(ProtobufTag.class, new ProtobufTagAnnotation(1)))));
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
