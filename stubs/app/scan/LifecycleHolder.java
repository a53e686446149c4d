/*
 * Stands in for Glide's Lifecycle under the name the request manager factory uses: tells its
 * listeners when the host starts, stops or is destroyed. It is the served Lifecycle type (qa.g_2),
 * so it can be handed to Glide's RequestManager.
 */
package app.scan;

public interface LifecycleHolder extends qa.g_2 {
    void addListener(Object listener);

    void removeListener(Object listener);
}
