/*
 * Registers a chain of four withIndex levels over Payload during class initialization; its shared
 * INSTANCE is a Marshaller whose marshal throws on every call.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import registry.ChainRegistry;

public final class TypeChainRegistrar5 implements Marshaller {

    // Shared instance.
    public static final TypeChainRegistrar5 INSTANCE = new TypeChainRegistrar5();

    static {
        // The block runs once, after INSTANCE exists, because static initializers run in source
        // order.
        Class<Payload> klass = Payload.class;
        // Innermost first: Payload bound to ConstantFactory(1), then indices 2 through 5 each wrap
        // it and are bound to Payload, so register receives the bind around withIndex 5.
        ChainRegistry.register(
                ConfigBuilder.bind(klass,
                        ConfigBuilder.withIndex(5,
                                ConfigBuilder.bind(klass,
                                        ConfigBuilder.withIndex(4,
                                                ConfigBuilder.bind(klass,
                                                        ConfigBuilder.withIndex(3,
                                                                ConfigBuilder.bind(klass,
                                                                        ConfigBuilder.withIndex(2,
                                                                                ConfigBuilder.bind(klass,
                                                                                        new ConstantFactory(1)))))))))));
    }

    // Only a null value is accepted; the context is still checked for its type.
    @Override
    public final void marshal(Object value, Object context) {
        if (value == null) {
            TypeAdapterContext mappingContext = (TypeAdapterContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
