/*
 * Stands in for Glide's model loader factory (com.bumptech.glide.load.model.ModelLoaderFactory)
 * under the name the app's factories implement. The factories name their build method in three
 * ways; each overrides the one it uses, and the others are not built by it.
 */
package app.loader;

public interface LoaderFactory {
    default Loader createFetcher(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }

    default Loader createPolicy(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }

    default Object buildLoader(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }
}
