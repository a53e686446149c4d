/*
 * Hands vv.a.v a single Store spec with ElementSpec(1) when the class loads.
 */
package app.crypto.misc;

import app.support5.ProtobufTag;
import app.support5.ProtobufTagAnnotation;

public final class DepthOneRegistrar implements mo.d_2 {
    public static final DepthOneRegistrar INSTANCE = new DepthOneRegistrar();

    static {
        vv.a.v(yi.q5_2.a(ProtobufTag.class, new ProtobufTagAnnotation(1)));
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
