/*
 * On class initialisation, registers with TextFormat a WallpaperInserter chain that wraps depth 2
 * around an inner chain ending in MethodResolver(1); accept throws on every path, with
 * NullPointerException for a null value and ClassCastException otherwise.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import app.text.TextFormat;

public final class ChainInitializerD2A implements Marshaller {
    public static final ChainInitializerD2A INSTANCE = new ChainInitializerD2A();

    static {
        TextFormat.register(TextFormat.chain(WallpaperInserter.class,
                TextFormat.depth(2, TextFormat.chain(WallpaperInserter.class, new MethodResolver(1)))));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            TypeAdapterContext typeAdapterContext = (TypeAdapterContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
