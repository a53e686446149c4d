/*
 * Stands in for one of media3's analytics listener event lambdas; the kind names the listener
 * call it stands for.
 */
package app.media;

public final class EventLambda {
    public final int kind;

    public EventLambda(int kind) {
        this.kind = kind;
    }
}
