/*
 * Loading the class registers a two-level ProtobufTag layout with TextFormat once. The Marshaller
 * singleton cannot marshal any value.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class TypeRegistrarNine implements Marshaller {
    public static final TypeRegistrarNine INSTANCE = new TypeRegistrarNine();

    // Registers the nested tag layout for this type.
    static {
        Class<ProtobufTag> level1 = ProtobufTag.class;
        // Nesting from the outside in: tag 2 wraps annotation 1.
        TextFormat.register(ConfigBuilder.forType(ProtobufTag.class, ConfigBuilder.withTag(2, ConfigBuilder.forType(level1, new ProtobufTagAnnotation(1)))));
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
