// Stand-in for media3's MediaLoadData under the name the app's player copy uses (the third argument of the
// analytics collector's onUpdate, analytics.ChannelManager): callers only hold it and hand it on, and the
// collector reports it to nobody, so it carries nothing.
package events;

public class EventPayload {
    public EventPayload() {
    }
}
