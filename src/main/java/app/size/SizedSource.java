/*
 * Lets any source report its size as a long.
 */
package app.size;

public interface SizedSource {
    long getSize();
}
