/*
 * Stands in for Glide's model loader factory (com.bumptech.glide.load.model.ModelLoaderFactory)
 * under the name the loader callers implement: createPresenter builds the factory's loader. A
 * factory that names its build method otherwise leaves this one alone.
 */
package loader;

public interface LoaderFactory {
    default Loader createPresenter(LoaderRegistry registry) {
        throw new UnsupportedOperationException("this factory builds its loader through another method");
    }
}
