/*
 * Registers one nested chain with TextFormat when the class is initialized, and exposes one shared
 * INSTANCE. The chain starts from ProtobufTagAnnotation(1) annotated with WallpaperInserter.class.
 * Tags 2 through 7 then each wrap the previous result and are annotated again, so annotate runs
 * seven times.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class DepthSixSpec implements Marshaller {
    public static final DepthSixSpec INSTANCE = new DepthSixSpec();

    static {
        // Arguments are evaluated inside out, so tag 2 is applied first and tag 7 last. INSTANCE
        // is assigned before this block, since static initializers run in textual order.
        TextFormat.register(ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(7,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(6,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(5,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(4,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(3,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(2,
                ConfigBuilder.annotate(WallpaperInserter.class, new ProtobufTagAnnotation(1)))))))))))))));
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
