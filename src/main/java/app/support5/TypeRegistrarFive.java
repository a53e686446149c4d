/*
 * Loading the class registers a nested ProtobufTag layout with TextFormat once. The Marshaller
 * singleton cannot marshal any value.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class TypeRegistrarFive implements Marshaller {
    public static final TypeRegistrarFive INSTANCE = new TypeRegistrarFive();

    // Registers the nested tag layout for this type.
    static {
        Class<ProtobufTag> level1 = ProtobufTag.class;
        Class<ProtobufTag> level2 = ProtobufTag.class;
        // Nesting from the outside in: tag 5 wraps tag 4, which wraps annotation 3.
        TextFormat.register(ConfigBuilder.forType(ProtobufTag.class, ConfigBuilder.withTag(5, ConfigBuilder.forType(level2, ConfigBuilder.withTag(4, ConfigBuilder.forType(level1, new ProtobufTagAnnotation(3)))))));
    }

    // Marshalling is not supported for this type.
    @Override
    public final void marshal(Object value, Object target) {
        // Every call throws: a null value casts target and then throws NullPointerException, and
        // any other value throws ClassCastException.
        if (value == null) {
            TypeAdapterContext adapterContext = (TypeAdapterContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
