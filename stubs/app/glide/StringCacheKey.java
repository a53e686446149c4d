/* Stand-in for Glide's ObjectKey under the name the callers use (the app carries its own copy of Glide's engine): a cache key equal to another when their strings are equal. */
package app.glide;

public final class StringCacheKey {
    public final String key;

    public StringCacheKey(String key) {
        if (key == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringCacheKey && key.equals(((StringCacheKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + key + "}";
    }
}
