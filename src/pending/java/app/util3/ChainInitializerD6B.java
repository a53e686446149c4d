/*
 * On class initialisation, registers with TextFormat the same nesting as ChainInitializerD6A, six
 * WallpaperInserter chains at depths 7 down to 2 around MethodResolver(1).
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainInitializerD6B implements Marshaller {
    public static final ChainInitializerD6B INSTANCE = new ChainInitializerD6B();

    static {
        TextFormat.register(TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(7, TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(6, TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(5, TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(4, TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(3, TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(2, TextFormat.chain(WallpaperInserter.class, new MethodResolver(1)))))))))))))));
    }

    @Override
    public final void accept(Object value, Object context) {
        // accept throws on every path: a null value casts context, which fails if it is not a
        // TypeAdapterContext, and then throw null raises NullPointerException; a non-null value
        // gets ClassCastException.
        if (value == null) {
            TypeAdapterContext typeAdapterContext = (TypeAdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
