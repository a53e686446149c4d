/*
 * Stands in for Kotlin's Function1 under the name the forwarding listener uses: a callback that
 * takes one value.
 */
package app.results;

public interface ResultHandler {
    Object invoke(Object value);
}
