/*
 * Registers a ProtobufTag configuration with TextFormat once, during class initialization, such as
 * on the first read of INSTANCE. INSTANCE is assigned before the static block runs, because static
 * initializers execute in textual order.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ProtoFieldsConfig3B implements Marshaller {
    public static final ProtoFieldsConfig3B INSTANCE = new ProtoFieldsConfig3B();

    static {
        Class cls = ProtobufTag.class;
        // Tag 1 sits innermost, wrapped first by a level-2 layer and then by a level-3 layer, the
        // same nesting as ProtoFieldsConfig3.
        TextFormat.register(ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(3, ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(2, ConfigBuilder.forClass(cls, new ProtobufTagAnnotation(1)))))));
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
