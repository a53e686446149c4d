/*
 * Stands in for Glide's delegating model loaders (such as UrlLoader): wraps the loader that the
 * registry gives for another model class. The kind is kept as the caller gives it.
 */
package app.loader;

public final class DelegatingLoader implements Loader {
    public final Loader delegate;
    public final int kind;

    public DelegatingLoader(Loader delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
