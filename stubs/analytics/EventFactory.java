/*
 * Stands in for one of media3's analytics listener event lambdas of the app's player copy (analytics
 * collector events, built with their kind only; the values they would hand the listener are not
 * kept by the callers): the kind names the listener call it stands for. Analytics: the collector
 * stand-in tells no listener, so the event is never run.
 */
package analytics;

public final class EventFactory {
    public final int kind;

    public EventFactory(int kind) {
        this.kind = kind;
    }
}
