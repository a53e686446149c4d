/*
 * Marshaller singleton whose accept never returns normally; initialization builds a TextFormat of
 * two nested WallpaperInserter properties with index 2 between them, around TagValue(1).
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import text.TextFormat;

public final class MarshallerFour implements Marshaller {
    public static final MarshallerFour INSTANCE = new MarshallerFour();

    static {
        // Runs once at class initialization, after INSTANCE is assigned.
        TextFormat.build(TextFormat.withProperty(WallpaperInserter.class, TextFormat.withIndex(2, TextFormat.withProperty(WallpaperInserter.class, new TagValue(1)))));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Null value throws NullPointerException, unless a non-null context of another type fails
        // the cast first with ClassCastException.
        if(value == null) {
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw new NullPointerException();
        }

        throw new ClassCastException();
    }
}
