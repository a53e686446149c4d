/*
 * Stand-in for Play services' ListenerHolder under its short name h_2: c is the held listener
 * (null once let go); a notifier only reaches a listener still held.
 */
package sh;

public class h_2 {
    public volatile Object c;

    public h_2(Object listener) {
        this.c = listener;
    }
}
