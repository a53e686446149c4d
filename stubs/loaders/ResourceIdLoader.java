/*
 * Stands in for Glide's resource id loader under the name the callers use (the app carries its own
 * copy of Glide's loaders): loads a resource id from the given resources (or context) through the
 * given opener.
 */
package loaders;

public final class ResourceIdLoader implements Loader {
    public final Object resources;
    public final Object opener;

    public ResourceIdLoader(Object resources, Object opener) {
        this.resources = resources;
        this.opener = opener;
    }
}
