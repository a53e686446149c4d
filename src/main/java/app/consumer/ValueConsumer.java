/*
 * Takes one value.
 */
package app.consumer;

public interface ValueConsumer {
    void accept(Object value);
}
