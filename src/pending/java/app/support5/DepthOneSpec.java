/*
 * When the class is initialized, registers with TextFormat a single ConfigBuilder.annotate result,
 * built from WallpaperInserter.class and ProtobufTagAnnotation(1), and exposes one shared
 * INSTANCE.
 */
package app.support5;

import core.ConfigBuilder;
import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class DepthOneSpec implements Marshaller {
    public static final DepthOneSpec INSTANCE = new DepthOneSpec();

    static {
        TextFormat.register(ConfigBuilder.annotate(WallpaperInserter.class, new ProtobufTagAnnotation(1)));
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
