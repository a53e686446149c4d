/*
 * A singleton marshaller that registers a two-deep chain: Payload at level 2 wrapping a Payload
 * binding to an annotation built with 1. Its encode throws for every input, ClassCastException
 * when the object is non-null and NullPointerException otherwise.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainRegistrar5 implements Marshaller {

    public static final ChainRegistrar5 INSTANCE = new ChainRegistrar5();

    @Override
    public final void encode(Object obj, Object obj1) {
        if (obj != null) {
            throw new ClassCastException();
        } else {
            // the cast rejects a wrong context type before failing
            TypeAdapterContext context = (TypeAdapterContext) obj1;
            throw null;
        }
    }

    static {
        Class<Payload> payloadClass = Payload.class;

        // The same local is used for both bindings in the chain.
        TextFormat.register(
                ConfigBuilder.bind(payloadClass,
                        ConfigBuilder.level(2,
                                ConfigBuilder.bind(payloadClass, new ProtobufAnnotationImpl(1))
                        )
                )
        );
    }


}
