/*
 * Registers the bare tag-1 ProtobufTag configuration with TextFormat during class initialization,
 * the same registration ProtoRootConfig makes.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ProtoRootConfigB implements Marshaller {
    public static final ProtoRootConfigB INSTANCE = new ProtoRootConfigB();

    static {
        TextFormat.register(ConfigBuilder.forClass(ProtobufTag.class, new ProtobufTagAnnotation(1)));
    }

    @Override
    public final void marshal(Object obj, Object obj2) {
        if (obj == null) {
            TypeAdapterContext typeAdapterContext = (TypeAdapterContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
