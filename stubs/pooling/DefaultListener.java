/*
 * Stand-in for an outside default (no-op) listener object under the name the callers use:
 * androidx.lifecycle's f1_2 kind 18 keeps INSTANCE beside its task runner; nothing reads a member.
 */
package pooling;

public final class DefaultListener {
    public static final DefaultListener INSTANCE = new DefaultListener();

    private DefaultListener() {
    }
}
