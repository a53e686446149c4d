/*
 * Stands in for Glide's default resource stream opener under the name the callers use (the app
 * carries its own copy of Glide's loaders): the shared INSTANCE a resource id loader opens with.
 */
package loaders;

public final class DefaultLoader {
    public static final DefaultLoader INSTANCE = new DefaultLoader();

    private DefaultLoader() {
    }
}
