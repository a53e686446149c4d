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

public final class ProtoFieldsConfig2A implements Marshaller {
    public static final ProtoFieldsConfig2A INSTANCE = new ProtoFieldsConfig2A();

    static {
        Class cls = ProtobufTag.class;
        // The tag-1 ProtobufTag entry is wrapped in a single withLevel(2) layer;
        // ProtoFieldsConfig2B builds the identical nesting.
        TextFormat.register(ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(2, ConfigBuilder.forClass(cls, new ProtobufTagAnnotation(1)))));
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
