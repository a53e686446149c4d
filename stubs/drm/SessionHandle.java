/*
 * Stands in for media3's DrmSession under the name the sample store uses: a session is released
 * with the event dispatcher of its owner.
 */
package drm;

public interface SessionHandle {
    void release(Object eventDispatcher);
}
