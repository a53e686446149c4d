/*
 * Stands in for Glide's model loader type (com.bumptech.glide.load.model.ModelLoader) under the
 * name the loader callers use; no caller reaches a member through this type.
 */
package loader;

public interface Loader {
}
