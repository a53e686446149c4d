/*
 * Stand-in for Glide's memoizing supplier (GlideSuppliers.memorize) under the name the callers
 * use: get asks the source once and then gives the same value; handed on to Glide's own.
 */
package suppliers;

import com.bumptech.glide.util.GlideSuppliers;

public final class MemoizedSupplier implements GlideSuppliers.GlideSupplier<Object> {
    public final int kind;
    private final GlideSuppliers.GlideSupplier<Object> memoized;

    @SuppressWarnings("unchecked")
    public MemoizedSupplier(int kind, GlideSuppliers.GlideSupplier<?> source) {
        this.kind = kind;
        this.memoized = GlideSuppliers.memorize((GlideSuppliers.GlideSupplier<Object>) source);
    }

    @Override
    public Object get() {
        return memoized.get();
    }
}
