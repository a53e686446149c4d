/*
 * Stands in for a Glide model loader that keeps its models in a LoaderCache, under the name the
 * callers use (the app carries its own copy of Glide's loaders).
 */
package loaders;

public final class CompositeLoader implements Loader {
    public final int kind;
    public final LoaderCache cache;

    public CompositeLoader(int kind, LoaderCache cache) {
        this.kind = kind;
        this.cache = cache;
    }
}
