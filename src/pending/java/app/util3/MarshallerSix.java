/*
 * Marshaller singleton whose accept never returns normally; initialization nests five
 * WallpaperInserter properties around TagValue(1), separated by indexes 5, 4, 3 and 2 from the
 * outside in.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import text.TextFormat;

public final class MarshallerSix implements Marshaller {
    public static final MarshallerSix INSTANCE = new MarshallerSix();

    static {
        // Runs once at class initialization, after INSTANCE is assigned, since static initializers
        // run in source order.
        TextFormat.build(TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(5, TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(4, TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(3, TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(2, TextFormat.withProperty(WallpaperInserter.class, new TagValue(1)))))))))));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Null value throws NullPointerException unless a non-null context of another type fails
        // the cast first with ClassCastException; a non-null value throws ClassCastException.
        if(value == null) {
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw new NullPointerException();
        }

        throw new ClassCastException();
    }
}
