/*
 * A one-argument callback of the services and the text editor, handed each value (a result or an
 * error) by SwitchingCallback.
 */
package app.dispatch;

public interface ServiceLambda {
    Object invoke(Object value);
}
