/*
 * Stands in for Glide's MultiModelLoaderFactory under the second name the loaders callers use:
 * build gives the loader for a model and data class.
 */
package loaders;

public interface MultiLoaderFactory {
    Loader build(Class modelClass, Class dataClass);
}
