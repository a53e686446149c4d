/*
 * Call precompute with the key before multiply, which then updates x in place.
 */
package app.crypto.gcm;

public interface Gf128Operations {
    void precompute(long[] h);

    void multiply(long[] x);
}
