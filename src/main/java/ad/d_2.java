/*
 * A type CallbackDispatcher implements; its one user names no member of it, so it has none.
 */
package ad;

public interface d_2 {
}
