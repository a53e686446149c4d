/*
 * Stands in for Glide's MultiModelLoaderFactory under the name the loader callers use: the
 * registry a factory builds its loader from, by model and data class.
 */
package loader;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
