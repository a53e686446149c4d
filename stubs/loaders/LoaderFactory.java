/*
 * Stands in for Glide's model loader factory (com.bumptech.glide.load.model.ModelLoaderFactory)
 * under the name the loaders callers implement. The factories name their build method in three
 * ways (createLoader or build from the registry, build from the multi-model factory); each
 * overrides the one it uses, and the others are not built by it.
 */
package loaders;

public interface LoaderFactory {
    default Loader createLoader(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }

    default Loader build(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }

    default Loader build(MultiLoaderFactory factory) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }
}
