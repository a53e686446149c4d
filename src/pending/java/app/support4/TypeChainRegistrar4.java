/*
 * Registers, once at class initialization, the deepest chain in this group: ten withIndex levels
 * over Payload. The shared INSTANCE's marshal throws for any input.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import registry.ChainRegistry;

/**
 * Every path through marshal throws, whatever the arguments.
 */
public final class TypeChainRegistrar4 implements Marshaller {

    // Shared instance.
    public static final TypeChainRegistrar4 INSTANCE = new TypeChainRegistrar4();

    static {
        // klass holds Payload.class so each of the eleven bind calls names the same type.
        Class<Payload> klass = Payload.class;
        // Evaluated inside out: Payload is first bound to ConstantFactory(1), then each withIndex
        // from 2 up to 11 wraps the previous bind and is itself bound to Payload; only the
        // outermost result reaches ChainRegistry.register.
        ChainRegistry.register(
                ConfigBuilder.bind(klass,
                        ConfigBuilder.withIndex(11,
                                ConfigBuilder.bind(klass,
                                        ConfigBuilder.withIndex(10,
                                                ConfigBuilder.bind(klass,
                                                        ConfigBuilder.withIndex(9,
                                                                ConfigBuilder.bind(klass,
                                                                        ConfigBuilder.withIndex(8,
                                                                                ConfigBuilder.bind(klass,
                                                                                        ConfigBuilder.withIndex(7,
                                                                                                ConfigBuilder.bind(klass,
                                                                                                        ConfigBuilder.withIndex(6,
                                                                                                                ConfigBuilder.bind(klass,
                                                                                                                        ConfigBuilder.withIndex(5,
                                                                                                                                ConfigBuilder.bind(klass,
                                                                                                                                        ConfigBuilder.withIndex(4,
                                                                                                                                                ConfigBuilder.bind(klass,
                                                                                                                                                        ConfigBuilder.withIndex(3,
                                                                                                                                                                ConfigBuilder.bind(klass,
                                                                                                                                                                        ConfigBuilder.withIndex(2,
                                                                                                                                                                                ConfigBuilder.bind(klass,
                                                                                                                                                                                        new ConstantFactory(1)))))))))))))))))))))));
    }

    // Only a null value is accepted; the context is still checked for its type.
    @Override
    public final void marshal(Object value, Object context) {
        // A null value still has its context cast to TypeAdapterContext, so a wrong context type
        // throws ClassCastException before throw null raises NullPointerException; a non-null
        // value throws ClassCastException directly.
        if (value == null) {
            TypeAdapterContext mappingContext = (TypeAdapterContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
