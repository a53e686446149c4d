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

public final class ProtoFieldsConfig2B implements Marshaller {
    public static final ProtoFieldsConfig2B INSTANCE = new ProtoFieldsConfig2B();

    static {
        Class cls = ProtobufTag.class;
        // The tag-1 ProtobufTag entry is wrapped in a single withLevel(2) layer, the same nesting
        // ProtoFieldsConfig2A registers.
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
