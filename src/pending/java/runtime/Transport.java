/*
 * Stand-in for datatransport's Transport under the name the callers use: send hands the app's
 * Event to the served transport as an event of the same priority (DEFAULT as data, VERY_LOW as
 * telemetry, HIGHEST as urgent), with the callback told when it is scheduled. It takes the app's
 * Event, so it stands beside the app code.
 */
package runtime;

import com.google.android.datatransport.TransportScheduleCallback;

import app.event2.Event;

import transport.Priority;

public final class Transport {
    public final com.google.android.datatransport.Transport<Object> transport;

    public Transport(com.google.android.datatransport.Transport<Object> transport) {
        this.transport = transport;
    }

    public void send(Event event, TransportScheduleCallback callback) {
        com.google.android.datatransport.Event<Object> sent;
        if (event.priority == Priority.VERY_LOW) {
            sent = com.google.android.datatransport.Event.ofTelemetry(event.payload);
        } else if (event.priority == Priority.HIGHEST) {
            sent = com.google.android.datatransport.Event.ofUrgent(event.payload);
        } else {
            sent = com.google.android.datatransport.Event.ofData(event.payload);
        }
        transport.schedule(sent, callback);
    }
}
