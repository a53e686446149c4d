/*
 * Registers, once at class load, a FieldMarker descriptor nested through two tag levels around
 * MarkerValue(1), and exposes a shared INSTANCE.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import uo.Descriptors;

public final class ClassChainRegistrarTwo implements Marshaller {
    public static final ClassChainRegistrarTwo INSTANCE = new ClassChainRegistrarTwo();

    static {
        Class<FieldMarker> markerType = FieldMarker.class;
        Class<FieldMarker> markerType1 = FieldMarker.class;
        // From the inside out, MarkerValue(1) is annotated, tagged 2, annotated, tagged 3, then
        // annotated by the outer call.
        Descriptors.register(Descriptors.annotate(FieldMarker.class, Descriptors.tag(3, Descriptors.annotate(markerType1, Descriptors.tag(2, Descriptors.annotate(markerType, new MarkerValue(1)))))));
    }

    @Override
    public final void marshal(Object object, Object typeAdapterContext) {
        // A null object throws NullPointerException after the cast; any other object throws
        // ClassCastException.
        if (object == null) {
            TypeAdapterContext typeAdapterContext2 = (TypeAdapterContext) typeAdapterContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
