/*
 * Stands in for the rich-text library's atomic span marker: a span that is deleted whole, never in
 * part.
 */
package app.spans;

public interface AtomicSpan {
}
