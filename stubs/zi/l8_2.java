/*
 * Stand-in for Kotlin's CoroutineContext.plus under its short name: c() joins two contexts (the
 * right one's elements win), as the short-named context type vz.h_2.
 */
package zi;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class l8_2 {
    private l8_2() {
    }

    public static vz.h_2 c(CoroutineContext left, CoroutineContext right) {
        CoroutineContext joined = left.plus(right);
        return joined instanceof vz.h_2 ? (vz.h_2) joined : new Joined(joined);
    }

    /** The joined context, seen as vz.h_2; every call goes to the real context. */
    private static final class Joined implements vz.h_2 {
        private final CoroutineContext context;

        Joined(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Joined ? context.equals(((Joined) other).context) : context.equals(other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
