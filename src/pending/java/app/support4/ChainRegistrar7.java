/*
 * A singleton marshaller that, at class load, registers Payload at level 2 wrapping a Payload
 * binding to an annotation created with 1. encode always throws: ClassCastException for a non-null
 * object, and NullPointerException after the context cast for a null one.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainRegistrar7
implements Marshaller
{

    public static final ChainRegistrar7 INSTANCE = new ChainRegistrar7();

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
        Class<Payload> payloadClass1 = Payload.class;
        // Both locals are the same class object.
        TextFormat.register(
                ConfigBuilder.bind(
                        payloadClass,
                        ConfigBuilder.level(2, ConfigBuilder.bind(payloadClass1, new ProtobufAnnotationImpl(1)))
                )
        );
    }
}
