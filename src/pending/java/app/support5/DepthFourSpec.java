/*
 * When the class is initialized, registers one nested chain with TextFormat and exposes a single
 * shared INSTANCE. The chain starts from ProtobufTagAnnotation(1) annotated with
 * WallpaperInserter.class. Tags 2, 3, 4 and 5 then each wrap the previous result and are annotated
 * again, which makes five annotate calls in all.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class DepthFourSpec implements Marshaller {
    public static final DepthFourSpec INSTANCE = new DepthFourSpec();

    static {
        TextFormat.register(ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(5,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(4,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(3,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(2,
                ConfigBuilder.annotate(WallpaperInserter.class, new ProtobufTagAnnotation(1)))))))))));
    }

    @Override
    public final void marshal(Object value, Object output) {
        if (value == null) {
            TypeAdapterContext context = (TypeAdapterContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
