/*
 * Stand-in for datatransport's EventInternal (the app carries a renamed copy of the transport
 * scheduler) under the name the callers use: an event as the scheduler stores it, which the backend
 * decorates with its metadata first (cct.HttpBackend.decorate); no member is read through this name.
 */
package events;

public interface EventRecord {
}
