/*
 * Stands in for Glide's model loader type (com.bumptech.glide.load.model.ModelLoader) under the
 * name the loaders callers return; no caller reaches a member through this type.
 */
package loaders;

public interface Loader {
}
