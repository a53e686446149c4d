/*
 * Holds a resource that can be released (ActionDispatcher type 1 releases it when handed the
 * holder). Only the resource and its release are used by the callers.
 */
package media;

public class ResourceHolder {
    public Resource resource;

    /** A resource that frees what it holds on release. */
    public interface Resource {
        void release();
    }
}
