// Stand-in for a listener event of media3's analytics collector (a ListenerSet.Event lambda) under the name
// the app's player copy uses, told apart by kind: the player posts one (kind 21, event id 1034) to the
// collector's queue (analytics.EventQueue), which has no listeners in this app, so it is only carried.
package events;

public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
