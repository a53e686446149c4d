/*
 * Stands in for Glide's MultiModelLoaderFactory under the name the loaders callers use: the
 * registry a factory builds its loader from, by model and data class.
 */
package loaders;

public interface LoaderRegistry {
    Loader build(Class modelClass, Class dataClass);
}
