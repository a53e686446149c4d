/*
 * Result end of an editor chain, handed the value the chain produced.
 */
package app.dispatch;

public interface ResultCallback {
    Object invoke(Object value);
}
