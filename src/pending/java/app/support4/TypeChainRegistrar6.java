package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import registry.ChainRegistry;

public final class TypeChainRegistrar6 implements Marshaller {

    // Shared instance.
    public static final TypeChainRegistrar6 INSTANCE = new TypeChainRegistrar6();

    static {
        // Registers Payload bound straight to ConstantFactory(1), with no indexed levels.
        ChainRegistry.register(
                ConfigBuilder.bind(Payload.class,
                        new ConstantFactory(1)));
    }

    // Only a null value is accepted; the context is still checked for its type.
    @Override
    public final void marshal(Object value, Object context) {
        if (value == null) {
            TypeAdapterContext mappingContext = (TypeAdapterContext) context;
            // throw null raises NullPointerException, so marshal never returns normally.
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

}
