// Stand-in for Tink's PrimitiveRegistry index under the short name m0_2 (the app carries its own copy of Tink's key
// classes): the key a primitive constructor is registered under, made from the key class (a); two indexes of the
// same class are equal.
package crypto.curve25519;

public final class m0_2 {
    public final Class<?> a;

    public m0_2(Class<?> keyClass) {
        this.a = keyClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m0_2 && ((m0_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
