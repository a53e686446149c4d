/*
 * datatransport's DefaultScheduler in the app's copy of the transport runtime: a is the work
 * scheduler that plans the uploads of a transport context, d the event store the events are kept
 * in until then (androidx.media3.session.q1_2 kind 16 stores an event and asks a for its upload).
 */
package xg;

public final class a_2 {
    public final vd.i2_2 a;
    public final Object d;

    public a_2(vd.i2_2 workScheduler, Object eventStore) {
        this.a = workScheduler;
        this.d = eventStore;
    }
}
