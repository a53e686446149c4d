/*
 * Stands in for Glide's Lifecycle under the name the request manager factory uses: tells its
 * listeners when the host starts, stops or is destroyed.
 */
package app.scan;

public interface LifecycleHolder {
    void addListener(Object listener);

    void removeListener(Object listener);
}
