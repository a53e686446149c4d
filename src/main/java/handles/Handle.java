/*
 * A registration handle of ResourceHolder: the key under which an entry was registered, given
 * back to release it. Handles are compared by identity.
 */
package handles;

public final class Handle {
}
