/*
 * Registers a single-level ProtobufTag configuration with TextFormat at class initialization, and
 * exposes one shared INSTANCE whose encode never returns normally.
 */
package app.support5;

import core.ConfigBuilder;
import app.text.TextFormat;
import marshal.Marshaller;
import encoding.TypeAdapterContext;

public final class ZeroLevelRegistrar implements Marshaller {
    public static final ZeroLevelRegistrar INSTANCE = new ZeroLevelRegistrar();

    // Every call fails: null values with a NullPointerException, others with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // A non-null context of another type fails this cast with ClassCastException before
            // the throw.
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        // Although written last, this still runs during class initialization, after INSTANCE is
        // created.
        TextFormat.register(ConfigBuilder.withType(ProtobufTag.class, new ProtobufTagAnnotation(1)));
    }
}
