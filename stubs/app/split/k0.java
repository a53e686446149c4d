// Stand-in for androidx.window's EmbeddingCompat under its short name k0: b is its adapter, whose b(list) is the
// real EmbeddingAdapter's translate of the extension's split infos; c hands a translated list to the callback.
package app.split;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.List;

public final class k0 {
    public final Adapter b;

    public k0(EmbeddingAdapter adapter) {
        this.b = new Adapter(adapter);
    }

    public static void c(xo.c_2 callback, k0 compat, List splitInfoList) {
        callback.x(compat.b.b(splitInfoList));
    }

    /** The adapter under its short name: b is translate. */
    public static final class Adapter {
        public final EmbeddingAdapter adapter;

        public Adapter(EmbeddingAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * EmbeddingAdapter's translate(List), called by its real name: its other translate overloads name
         * window extension classes that are not on the class path, so the call is not compiled directly.
         */
        public List b(List splitInfoList) {
            try {
                return (List) EmbeddingAdapter.class.getMethod("translate", List.class).invoke(adapter, splitInfoList);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
