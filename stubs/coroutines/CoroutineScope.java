/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the name the callers use: it is the real
 * scope type, whose context the callers read as this package's CoroutineContext. Of is the scope
 * over a given context (kotlinx's ContextScope).
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    @Override
    coroutines.context.CoroutineContext getCoroutineContext();

    /** The scope over a given context; the context is handed on to the real one. */
    final class Of implements CoroutineScope {
        private final Context context;

        public Of(kotlin.coroutines.CoroutineContext context) {
            this.context = context instanceof Context ? (Context) context : new Context(context);
        }

        @Override
        public coroutines.context.CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public String toString() {
            return "CoroutineScope(coroutineContext=" + context + ")";
        }
    }

    /** A real context seen as this package's CoroutineContext; every call hands on to it. */
    final class Context implements coroutines.context.CoroutineContext {
        private final kotlin.coroutines.CoroutineContext real;

        Context(kotlin.coroutines.CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
            return real.plus(context);
        }

        @Override
        public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
            return real.minusKey(key);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
