/*
 * Stands in for Glide's model loader type (com.bumptech.glide.load.model.ModelLoader) under the
 * name the app's factories return; no caller reaches a member through this type.
 */
package app.loader;

public interface Loader {
}
