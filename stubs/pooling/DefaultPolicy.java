/*
 * Stand-in for an outside default policy object under the name the callers use: androidx.lifecycle's
 * f1_2 kind 18 keeps INSTANCE beside its task runner; nothing reads a member of it.
 */
package pooling;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
