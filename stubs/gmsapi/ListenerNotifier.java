/*
 * Stand-in for Play services' ListenerHolder.Notifier under the name the callers use: hands an
 * event to a registered listener (notifyListener).
 */
package gmsapi;

public interface ListenerNotifier {
    void notifyListener(Object listener);
}
