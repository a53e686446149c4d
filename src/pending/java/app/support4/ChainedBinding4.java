/*
 * Registers a nested Payload binding with TextFormat when the class is initialized; configure only
 * rejects its input.
 */
package app.support4;

import static app.binding.Bindings.bind;
import static app.binding.Bindings.chain;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainedBinding4 implements Marshaller
{
    public static final ChainedBinding4 INSTANCE = new ChainedBinding4();

    // Not supported: a null value fails after the context cast, any other value is rejected.
    @Override
    public final void configure(Object configObj, Object contextObj)
    {
        if(configObj == null)
        {
            TypeAdapterContext context = (TypeAdapterContext) contextObj;

            // Reached only when contextObj is null or a TypeAdapterContext; throw null raises a
            // NullPointerException.
            throw null;
        }

        throw new ClassCastException();
    }

    static
    {

        // The bindings nest from the inside out. ProtobufAnnotationImpl(1) is bound to Payload,
        // then wrapped in turn by chain levels 2, 3 and 4, each bound to Payload again. The
        // outermost binding is what TextFormat receives.
        TextFormat.register(bind(Payload.class,
            chain(4, bind(Payload.class,
                chain(3, bind(Payload.class,
                    chain(2, bind(Payload.class,
                        new ProtobufAnnotationImpl(1)
                    ))
                ))
            ))
        ));

    }

}
