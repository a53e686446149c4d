/*
 * Registers one deeply nested chain with TextFormat when the class is first initialized, and
 * exposes a single shared INSTANCE. The chain starts from ProtobufTagAnnotation(1) annotated with
 * WallpaperInserter.class. Tags 2 through 10 then each wrap the previous result, which is
 * annotated again, so annotate runs ten times.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class DepthNineSpec implements Marshaller {
    public static final DepthNineSpec INSTANCE = new DepthNineSpec();

    static {
        // Arguments are evaluated before each call, so the innermost annotate runs first and tag
        // 10 is applied last. INSTANCE is already assigned when this runs, because static
        // initializers run in textual order.
        TextFormat.register(ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(10,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(9,
                ConfigBuilder.annotate(WallpaperInserter.class,
                ConfigBuilder.tag(8,
                ConfigBuilder.annotate(WallpaperInserter.class,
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
                ConfigBuilder.annotate(WallpaperInserter.class, new ProtobufTagAnnotation(1)))))))))))))))))))));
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
