/*
 * A singleton marshaller whose class initializer registers a single binding of Payload to an
 * annotation built with 1, with no level nesting. encode never completes normally: a non-null
 * object throws ClassCastException, and a null object throws NullPointerException after its
 * context is cast.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainRegistrar9
implements Marshaller
{

    public static final ChainRegistrar9 INSTANCE = new ChainRegistrar9();

    @Override
    public final void encode(Object obj, Object obj1)
    {
        if (obj == null)
        {
            // the cast rejects a wrong context type before failing
            TypeAdapterContext context = (TypeAdapterContext)obj1;
            throw null;
        } else
        {
            throw new ClassCastException();
        }
    }

    static 
    {
        Class<Payload> payloadClass = Payload.class;
        TextFormat.register(
                ConfigBuilder.bind(
                        payloadClass, new ProtobufAnnotationImpl(1)
                )
        );
    }
}
