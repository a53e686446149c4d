/*
 * Stand-in for OkHttp's Headers under the short name w_2 (the app carries a renamed copy of OkHttp):
 * wraps the real okhttp3.Headers. b_2 is the empty list, w_2(namesAndValues) takes alternating
 * names and values, a(name) is the last value of that name, c() a builder holding these headers,
 * and iterating gives each header as a (name, value) pair.
 */
package e30;

import java.util.Iterator;

public final class w_2 implements Iterable<Object> {
    public static final w_2 b_2 = new w_2(new String[0]);

    public final okhttp3.Headers real;

    public w_2(String[] namesAndValues) {
        this.real = okhttp3.Headers.of(namesAndValues);
    }

    public w_2(okhttp3.Headers real) {
        this.real = real;
    }

    public String a(String name) {
        return real.get(name);
    }

    public com.airbnb.epoxy.a_2 c() {
        return new com.airbnb.epoxy.a_2(real.newBuilder());
    }

    @Override
    public Iterator<Object> iterator() {
        final int size = real.size();
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            public Object next() {
                if (index >= size) {
                    throw new java.util.NoSuchElementException();
                }
                int i = index++;
                return new sz.g_2(real.name(i), real.value(i));
            }
        };
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
