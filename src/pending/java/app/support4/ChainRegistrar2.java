/*
 * A singleton marshaller whose class initializer registers a nested chain of Payload bindings with
 * the text format. The chain binds Payload at levels 5, 4, 3 and 2 around an innermost binding to
 * an annotation built with 1. The encode method never returns normally: a non-null object raises
 * ClassCastException, and a null object first casts the context and then throws
 * NullPointerException through throw null.
 */
package app.support4;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainRegistrar2
implements Marshaller
{

    public static final ChainRegistrar2 INSTANCE = new ChainRegistrar2();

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

    /**
     * Runs once at class initialization, after INSTANCE is created, because static initializers
     * run in textual order.
     */
    static 
    {
        // All five locals hold the same class object; only their positions in the nesting differ.
        Class<Payload> payloadClass = Payload.class;
        Class<Payload> payloadClass1 = Payload.class;
        Class<Payload> payloadClass2 = Payload.class;
        Class<Payload> payloadClass3 = Payload.class;
        Class<Payload> payloadClass4 = Payload.class;

        TextFormat.register(
                ConfigBuilder.bind(
                        payloadClass,
                        ConfigBuilder.level(
                                5,
                                ConfigBuilder.bind(
                                        payloadClass3,
                                        ConfigBuilder.level(4,
                                                ConfigBuilder.bind(payloadClass2,
                                                        ConfigBuilder.level(3,
                                                                ConfigBuilder.bind(payloadClass1,
                                                                        ConfigBuilder.level(2,
                                                                                ConfigBuilder.bind(payloadClass4,
                                                                                        new ProtobufAnnotationImpl(1))
                                                                        )
                                                                )
                                                        )
                                                )

                                        )
                                )
                        )
                ));
    }
}
