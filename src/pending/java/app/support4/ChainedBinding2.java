/*
 * Registers a Payload binding with TextFormat when the class is initialized; the Marshaller method
 * only rejects configuration.
 */
package app.support4;

import static app.binding.Bindings.bind;
import static app.binding.Bindings.chain;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainedBinding2 implements Marshaller
{
    public static final ChainedBinding2 INSTANCE = new ChainedBinding2();

    // Not supported: a null value fails after the context cast, any other value is rejected.
    @Override
    public final void configure(Object configObj, Object contextObj)
    {
        if(configObj == null)
        {
            TypeAdapterContext context = (TypeAdapterContext) contextObj;

            // throw null raises a NullPointerException. It is reached only when contextObj is null
            // or a TypeAdapterContext, because the cast above throws ClassCastException for
            // anything else.
            throw null;
        }

        throw new ClassCastException();
    }

    static
    {

        // Runs once, on first initialization of the class, for example when INSTANCE is first
        // read.
        TextFormat.register(bind(Payload.class,
            chain(2, bind(Payload.class,
                new ProtobufAnnotationImpl(1)
            ))
        ));

    }

}
