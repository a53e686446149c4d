/*
 * Stands in for Glide's Lifecycle under the name the image request manager uses: tells its
 * listeners when the host starts, stops or is destroyed.
 */
package app.scan;

public interface Credentials {
    void addListener(Object listener);

    void removeListener(Object listener);
}
