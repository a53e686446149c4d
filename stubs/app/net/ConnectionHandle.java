/*
 * Stands in for the URL connection handle a connection factory returns; the opened connection is
 * the implementor's.
 */
package app.net;

public interface ConnectionHandle {
}
