/*
 * Marshaller singleton whose accept never returns normally; initialization nests three
 * WallpaperInserter properties around TagValue(1), separated by indexes 3 and 2 from the outside
 * in.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import text.TextFormat;

public final class MarshallerTwo implements Marshaller {
    public static final MarshallerTwo INSTANCE = new MarshallerTwo();

    static {
        // Runs once at class initialization, after INSTANCE is assigned.
        TextFormat.build(TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(3, TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(2, TextFormat.withProperty(WallpaperInserter.class, new TagValue(1)))))));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Null value throws NullPointerException unless a non-null context of another type fails
        // the cast first; a non-null value throws ClassCastException.
        if(value == null) {
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw new NullPointerException();
        }

        throw new ClassCastException();
    }
}
