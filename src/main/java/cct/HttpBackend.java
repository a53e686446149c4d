/*
 * The HTTP (CCT) transport backend of the data transport scheduler: before an event is stored it
 * is decorated with the backend's metadata (datatransport's CctTransportBackend.decorate).
 */
package cct;

import events.EventRecord;

public interface HttpBackend {
    EventRecord decorate(EventRecord event);
}
