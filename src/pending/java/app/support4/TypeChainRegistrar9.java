/*
 * Registers the shallowest chain here, one withIndex level over Payload, at class initialization,
 * and exposes a shared Marshaller whose marshal throws for any input.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import registry.ChainRegistry;

public final class TypeChainRegistrar9 implements Marshaller {

    // Shared instance.
    public static final TypeChainRegistrar9 INSTANCE = new TypeChainRegistrar9();

    static {
        Class<Payload> klass = Payload.class;
        // Inside out: Payload is bound to ConstantFactory(1), wrapped by withIndex 2 and bound
        // once more.
        ChainRegistry.register(
                ConfigBuilder.bind(klass,
                        ConfigBuilder.withIndex(2,
                                ConfigBuilder.bind(klass,
                                        new ConstantFactory(1)))));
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
