/*
 * Loading the class registers a nested ProtobufTag layout with TextFormat once. INSTANCE is
 * declared first, so it already exists when the static block runs. The Marshaller singleton cannot
 * marshal any value.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class TypeRegistrarFour implements Marshaller {
    public static final TypeRegistrarFour INSTANCE = new TypeRegistrarFour();

    // Registers the nested tag layout for this type.
    static {
        Class<ProtobufTag> level1 = ProtobufTag.class;
        Class<ProtobufTag> level2 = ProtobufTag.class;
        Class<ProtobufTag> level3 = ProtobufTag.class;
        Class<ProtobufTag> level4 = ProtobufTag.class;
        // Nesting from the outside in: tags 6, 5, 4 and then 2 (there is no 3) wrap annotation 1.
        TextFormat.register(ConfigBuilder.forType(ProtobufTag.class,
                ConfigBuilder.withTag(6,
                ConfigBuilder.forType(level4,
                ConfigBuilder.withTag(5, ConfigBuilder.forType(level3, ConfigBuilder.withTag(4, ConfigBuilder.forType(level2, ConfigBuilder.withTag(2, ConfigBuilder.forType(level1, new ProtobufTagAnnotation(1)))))))))));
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
