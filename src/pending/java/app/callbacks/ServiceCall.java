/*
 * Marker for objects that stand for a call to a service.
 */
package app.callbacks;

public interface ServiceCall {
}
