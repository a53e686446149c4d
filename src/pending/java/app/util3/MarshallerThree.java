/*
 * Marshaller singleton whose accept never returns normally. Class initialization builds the
 * deepest TextFormat among these marshallers: ten nested WallpaperInserter properties around
 * TagValue(1), with indexes 10 down to 2 between them from the outside in.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import text.TextFormat;

public final class MarshallerThree implements Marshaller {
    public static final MarshallerThree INSTANCE = new MarshallerThree();

    static {
        // Runs once when the class initializes, after INSTANCE is assigned, because static
        // initializers run in source order; the innermost level is the property wrapping
        // TagValue(1), and each outer level adds an index one higher.
        TextFormat.build(TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(10,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(9,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(8,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(7,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(6,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(5,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(4,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(3,
                TextFormat.withProperty(WallpaperInserter.class,
                TextFormat.withIndex(2,
                TextFormat.withProperty(WallpaperInserter.class, new TagValue(1)))))))))))))))))))));
    }

    @Override
    public final void accept(Object value, Object context) {
        // Every call throws: a null value leads to NullPointerException, and any non-null value to
        // ClassCastException.
        if(value == null) {
            // With a null value, a non-null context that is not a TypeAdapterContext makes this
            // cast throw ClassCastException before the NullPointerException; a null context passes
            // the cast.
            TypeAdapterContext adapterContext = (TypeAdapterContext) context;
            throw new NullPointerException();
        }

        throw new ClassCastException();
    }
}
