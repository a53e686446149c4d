/*
 * A binding that a dispatcher hands on to its sinks (sinks.Sink.dispatchBinding); the sinks only
 * pass it on, so no member of it is read.
 */
package bindings;

public interface Binding {
}
