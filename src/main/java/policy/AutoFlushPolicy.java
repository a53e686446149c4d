/*
 * A policy the client service puts in a new transfer client's handler chain (the policies applied
 * to the connection's output). The chain only holds it; no caller reads anything from it.
 */
package policy;

public final class AutoFlushPolicy {
    public AutoFlushPolicy() {
    }
}
