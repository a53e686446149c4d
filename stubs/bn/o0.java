// Stand-in for Tink's SerializationRegistry under its short name o0 (the app carries its own copy of Tink): the key
// serializers (a), key parsers (b), parameters serializers (c) and parameters parsers (d), each by its lookup key;
// a registry builder copies the four maps.
package bn;

import java.util.Map;

public final class o0 {
    public final Map<Object, Object> a;
    public final Map<Object, Object> b;
    public final Map<Object, Object> c;
    public final Map<Object, Object> d;

    public o0(Map<Object, Object> a, Map<Object, Object> b, Map<Object, Object> c, Map<Object, Object> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
