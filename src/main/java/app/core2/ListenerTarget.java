/*
 * Receives the items a filter lets through.
 */
package app.core2;

public interface ListenerTarget {
}
