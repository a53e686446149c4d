/*
 * Thrown when Reed-Solomon decoding finds more errors than it can correct.
 */
package galois;

public final class ReedSolomonError extends Exception {
    public ReedSolomonError(String message) {
        super(message);
    }
}
