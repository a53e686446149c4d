/*
 * Passes vv.a.v a two-level Store spec while the class is being initialised.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthTwoRegistrar implements mo.d_2 {
    public static final DepthTwoRegistrar INSTANCE = new DepthTwoRegistrar();

    static {
        // The outer Store wraps, through c(2), an inner Store holding ElementSpec(1).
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
