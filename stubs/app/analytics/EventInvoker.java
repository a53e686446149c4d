/*
 * Stands in for one of media3's analytics listener event lambdas of the app's player copy (the audio
 * renderer's events as its analytics collector gets them, built with their kind only): the kind
 * names the listener call it stands for. Analytics: the collector stand-in tells no listener, so
 * the event is never run.
 */
package app.analytics;

public final class EventInvoker {
    public final int kind;

    public EventInvoker(int kind) {
        this.kind = kind;
    }
}
