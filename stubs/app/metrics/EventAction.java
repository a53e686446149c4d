/*
 * Stands in for one of media3's analytics listener event lambdas; the kind names the listener
 * call it stands for.
 */
package app.metrics;

public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
