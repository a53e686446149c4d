// Stand-in for PrettyTime's DurationImpl (the app's copy of the relative time formatter) under the name the
// callers use: a signed count of some unit, negative for a time in the past.
package timespan;

public class TimeSpan {
    public long quantity;

    public long getQuantity() {
        return this.quantity;
    }

    public boolean isInPast() {
        return this.quantity < 0;
    }

    public boolean isInFuture() {
        return !isInPast();
    }
}
