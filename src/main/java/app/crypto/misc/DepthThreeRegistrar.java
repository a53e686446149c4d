/*
 * Hands vv.a.v a nested Store spec once, when the class is first loaded.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthThreeRegistrar implements mo.d_2 {
    public static final DepthThreeRegistrar INSTANCE = new DepthThreeRegistrar();

    static {
        // The nesting is Store with c(3) around Store with c(2) around Store with ElementSpec(1).
        vv.a.v(yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(3, yi.q5_2.a(ProtobufTag.class, yi.q5_2.c(2, yi.q5_2.a(ProtobufTag.class, new ProtobufTagAnnotation(1)))))));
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
