/*
 * Serializes a log request into bytes with a registry of object encoders and sends them through a
 * lazily created transport scheduler at very low priority. The constructor initializes the
 * transport layer from the Context and prepares the scheduler provider; each encode call then
 * adjusts the request's event options, encodes a LogEvent wrapper into a byte buffer, and hands
 * the bytes to the scheduler.
 */
package app.crypto.misc;

import android.content.Context;

import app.cache.scan.LogRequest;
import app.cache.scan.ViewDispatcher;
import app.common.ProviderFactory;
import app.event2.Event;
import app.event2.EventName;
import transport.Priority;
import app.splash.ActionDispatcher;

import encoding.EncodingRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import encoders.EncoderNotFoundException;
import encoders.ObjectEncoder;

import config.EventConfig;

import lazy.Lazy;

import options.EventOptions;

import transport.Transport;
import transport.TransportFactory;
import transport.TransportScheduler;

public final class LogEncoderClient implements EncoderClient {
    public final EncoderConfig logEncoderConfig;
    /**
     * The constructor only wraps the provider; the scheduler is fetched through get() at the start
     * of each encode.
     */
    public final Lazy protobufTransportProvider;

    public LogEncoderClient(Context context, EncoderConfig encoderConfig) {
        this.logEncoderConfig = encoderConfig;
        EventConfig eventConfig = EventConfig.DEFAULT;
        // TransportFactory must be initialized with the Context before getInstance() is called on
        // the next line.
        TransportFactory.initialize(context);
        Transport transport = TransportFactory.getInstance().getTransport(eventConfig);
        if (EventConfig.SUPPORTED_ENCODINGS.contains(new EventName("json"))) {
            new Lazy(new ProviderFactory(transport, 4));
        }
        this.protobufTransportProvider = new Lazy(new ProviderFactory(transport, 5));
    }

    @Override
    public final void encode(final EncodingRequest encodingRequest) {
        TransportScheduler transportScheduler = (TransportScheduler)
                this.protobufTransportProvider.get();
        final LogEncoderRegistry registry = LogEncoderRegistry.INSTANCE;
        // value must be a LogRequest and event an EventOptions, or these casts throw
        // ClassCastException.
        final LogRequest request = (LogRequest) encodingRequest.value;
        ((EventOptions) encodingRequest.event).flagged = false;
        ((EventOptions) encodingRequest.event).enabled = Boolean.FALSE;
        // The event options are cleared before being wrapped, so the strategy sees flagged false
        // and enabled FALSE.
        request.encoding = new ProtoEncodingStrategy((EventOptions) encodingRequest.event);
        byte[] encodedRequest;
        try {
            LogEncoderRegistry.initialize();
            final LogEvent logEvent = new LogEvent(request);
            ViewDispatcher dispatcher = new ViewDispatcher(4);
            registry.collect(dispatcher);
            // Copies of the collected maps go to the context, so encoding cannot change the
            // dispatcher's own maps.
            final HashMap arrayMap = new HashMap<>((HashMap) dispatcher.store);
            final HashMap arrayMap2 = new HashMap<>((HashMap) dispatcher.view);
            final EncodingException source = (EncodingException) dispatcher.source;
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                AppUtil protobufDataEncoderContext =
                        new AppUtil(byteArrayOutputStream, arrayMap, arrayMap2, source);

                // The encoder is looked up by the LogEvent class; a missing entry ends in
                // EncoderNotFoundException.
                final ObjectEncoder objectEncoder = (ObjectEncoder) arrayMap.get(LogEvent.class);
                if (objectEncoder != null) {
                    objectEncoder.encode(logEvent, protobufDataEncoderContext);
                } else {
                    throw new EncoderNotFoundException(new StringBuilder("No encoder for ").append(
                            (Object) LogEvent.class).toString());
                }
            } catch (IOException ex) {
                // Encoding failures are ignored; whatever was written so far is sent.
            }
            encodedRequest = byteArrayOutputStream.toByteArray();
        } catch (UnsupportedEncodingException ex2) {
            // An UnsupportedEncodingException is rethrown as an unchecked
            // UnsupportedOperationException, so nothing is sent in that case.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array",
                    ex2);
        }
        ((TransportScheduler) transportScheduler).send(
                new Event(encodedRequest, Priority.VERY_LOW), new ActionDispatcher(7));
    }
}
