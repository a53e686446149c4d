// Stands in for media3's ListenerSet.Event under a renamed name: one event handed to one listener.
package functions;

public interface Observer {
    void invoke(Object listener);
}
