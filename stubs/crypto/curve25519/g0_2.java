// Stand-in for Tink's PrimitiveConstructor under the short name g0_2 (the app carries its own copy of Tink's key
// classes): a registered construction function (c) with the key class (a) it takes and the primitive class (b) it makes.
package crypto.curve25519;

public final class g0_2 {
    public final Class<?> a;
    public final Class<?> b;
    public final h0 c;

    public g0_2(Class<?> keyClass, Class<?> primitiveClass, h0 function) {
        this.a = keyClass;
        this.b = primitiveClass;
        this.c = function;
    }
}
