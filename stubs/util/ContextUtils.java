/*
 * Stand-in for Kotlin's CoroutineContext.plus under the name the callers use: combine joins two
 * contexts (the right one's elements win), as the context type execution.ExecutionContext.
 */
package util;

import execution.ExecutionContext;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static ExecutionContext combine(CoroutineContext left, CoroutineContext right) {
        CoroutineContext joined = left.plus(right);
        return joined instanceof ExecutionContext ? (ExecutionContext) joined : new Joined(joined);
    }

    /** The joined context, seen as ExecutionContext; every call goes to the real context. */
    private static final class Joined implements ExecutionContext {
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
