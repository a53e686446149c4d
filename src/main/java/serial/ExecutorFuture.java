/*
 * An API call whose outcome is reported to an ExecutorListener.
 */
package serial;

public interface ExecutorFuture {}
