package app.support4;

import static app.binding.Bindings.bind;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class SimpleBinding implements Marshaller
{
    public static final SimpleBinding INSTANCE = new SimpleBinding();

    // Not supported: a null value fails after the context cast, any other value is rejected.
    @Override
    public final void configure(Object configObj, Object contextObj)
    {
        if(configObj == null)
        {
            TypeAdapterContext context = (TypeAdapterContext) contextObj;

            // throw null raises NullPointerException. A contextObj that is not a
            // TypeAdapterContext raises ClassCastException first.
            throw null;
        }

        throw new ClassCastException();
    }

    static
    {

        // Runs once at class initialization, after INSTANCE is set. Payload is bound directly to
        // ProtobufAnnotationImpl(1), with no chain.
        TextFormat.register(bind(Payload.class,
            new ProtobufAnnotationImpl(1)
        ));

    }

}
