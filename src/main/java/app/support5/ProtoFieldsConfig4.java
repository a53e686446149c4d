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

public final class ProtoFieldsConfig4 implements Marshaller {
    public static final ProtoFieldsConfig4 INSTANCE = new ProtoFieldsConfig4();

    static {
        Class cls = ProtobufTag.class;
        // Tag 1 sits innermost, wrapped in turn by level-2, level-3 and outermost level-4 layers,
        // which makes this the deepest nesting among these classes.
        TextFormat.register(ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(4, ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(3, ConfigBuilder.forClass(cls, ConfigBuilder.withLevel(2, ConfigBuilder.forClass(cls, new ProtobufTagAnnotation(1)))))))));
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
