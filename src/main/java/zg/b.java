/*
 * datatransport's PersistedEvent in the app's copy of the transport runtime: one stored event as
 * the event store loads it, a its row id, b its transport context, c the event.
 */
package zg;

public final class b {
    public final long a;
    public final sg.i b;
    public final sg.h_2 c;

    public b(long id, sg.i transportContext, sg.h_2 event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }
}
