/*
 * Binds a host (an activity) to one value it works on: the document uri a web view client reads
 * for the office reader, the host of a dialog started from the server list, the listener of the
 * IP list's rows.
 */
package my;

public class Binding {
    public final Object host;
    public final Object value;

    public Binding(Object host, Object value) {
        this.host = host;
        this.value = value;
    }
}
