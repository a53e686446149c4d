/*
 * Stands in for Glide's MultiModelLoaderFactory: hands out the loader registered for a model
 * class and a data class.
 */
package app.loader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
