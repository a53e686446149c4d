/*
 * Stand-in for Play services' ListenerHolder.Notifier under its short name: c notifies a listener.
 * Some notifiers name the method d or verifyType; those answer c the same.
 */
package uh;

public interface j_2 {
    void c(Object listener);

    default void d(Object listener) {
        c(listener);
    }

    default void verifyType(Object listener) {
        c(listener);
    }
}
