/*
 * Registers, once at class load, a FieldMarker descriptor nested through six tag levels around
 * MarkerValue(1), and exposes a shared INSTANCE.
 */
package app.util3;

import marshal.Marshaller;
import encoding.TypeAdapterContext;
import uo.Descriptors;

public final class DeepClassChainRegistrar implements Marshaller {
    public static final DeepClassChainRegistrar INSTANCE = new DeepClassChainRegistrar();

    static {
        Class<FieldMarker> markerType = FieldMarker.class;
        Class<FieldMarker> markerType1 = FieldMarker.class;
        Class<FieldMarker> markerType2 = FieldMarker.class;
        Class<FieldMarker> markerType3 = FieldMarker.class;
        Class<FieldMarker> markerType4 = FieldMarker.class;
        Class<FieldMarker> markerType5 = FieldMarker.class;
        // From the inside out, MarkerValue(1) is annotated with FieldMarker. Tags 2 through 7 each
        // wrap the previous layer, which is annotated again, for seven annotate calls in all. The
        // six locals and the outer literal are the same class object.
        Descriptors.register(Descriptors.annotate(FieldMarker.class,
                Descriptors.tag(7,
                Descriptors.annotate(markerType5,
                Descriptors.tag(6,
                Descriptors.annotate(markerType4,
                Descriptors.tag(5,
                Descriptors.annotate(markerType3, Descriptors.tag(4, Descriptors.annotate(markerType2, Descriptors.tag(3, Descriptors.annotate(markerType1, Descriptors.tag(2, Descriptors.annotate(markerType, new MarkerValue(1)))))))))))))));
    }

    @Override
    public final void marshal(Object object, Object typeAdapterContext) {
        // A null object throws NullPointerException after the context cast; any other object
        // throws ClassCastException.
        if (object == null) {
            TypeAdapterContext typeAdapterContext2 = (TypeAdapterContext) typeAdapterContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
