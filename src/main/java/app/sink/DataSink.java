/*
 * Takes the values a producer hands on, one at a time.
 */
package app.sink;

public interface DataSink {
    void consume(Object value);
}
