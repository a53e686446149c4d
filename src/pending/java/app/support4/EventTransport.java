/*
 * The constructor initializes the transport runtime with the context and obtains one factory. It
 * wraps two transport providers from that factory in lazy holders, creating the first only when
 * json is among the supported encodings. dispatch picks a holder by the configured event type and
 * sends the encoded payload with a priority taken from its level.
 */
package app.support4;

import android.content.Context;

import app.dispatch4.CompletionCallback;
import app.util3.TransportProvider;
import backend.Encodings;
import inject.Lazy;
import events.LogEvent;
import runtime.Transport;
import runtime.TransportFactory;
import runtime.TransportRuntime;
import transport.Encoding;
import app.event2.Event;
import transport.Priority;

/** An event dispatcher that sends encoded events through lazily created transports. */
public final class EventTransport implements EventDispatcher {

    public Lazy jsonSink;
    public final Lazy protoSink;
    public final LoggingOptions config;

    public EventTransport(Context context, LoggingOptions config) {
        this.config = config;
        Encodings jsonEncoding = Encodings.DEFAULT;

        TransportRuntime.initialize(context);
        final TransportFactory factory =
                TransportRuntime.getInstance()
                        .newFactory(jsonEncoding);

        if (Encodings.SUPPORTED.contains(new Encoding("json"))) {
            // jsonSink stays null when json is unsupported, and dispatch then drops events of type
            // 0.
            this.jsonSink = new Lazy(new TransportProvider(factory, 2));
        }

        this.protoSink = new Lazy(new TransportProvider(factory, 3));
    }

    private Priority extractPriority(LogEvent logEvent) {
        // Any nonzero level maps to DEFAULT; only level 0 maps to VERY_LOW.
        return (logEvent.level) != 0
                ? Priority.DEFAULT
                : Priority.VERY_LOW;
    }

    @Override
    public final void dispatch(LogEvent payload) {
        final int type = this.config.eventType;

        // Type 0 goes only to the json sink and returns there; every other type goes to protoSink.
        if (type == 0) {
            if (this.jsonSink != null) {
                Transport transport = (Transport) this.jsonSink.get();
                transport.send(
                        new Event(payload.encode(type), extractPriority(payload)),
                        new CompletionCallback(7));
            }
            return;
        }

        Transport transport = (Transport) this.protoSink.get();
        transport.send(
                new Event(payload.encode(type), extractPriority(payload)),
                new CompletionCallback(7));
    }
}
