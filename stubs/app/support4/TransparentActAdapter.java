/*
 * Stands in for ML Kit's logged detection payload (not served): holds the builder filled for one
 * detect call.
 */
package app.support4;

public final class TransparentActAdapter {
    public final Object builder;

    public TransparentActAdapter(Object builder) {
        this.builder = builder;
    }
}
