/*
 * Document state while no document is loaded yet (before and during a load). This type has no
 * fields or equals override, so instances compare by identity. Use the shared INSTANCE.
 */
package app.search;

public final class EditIdle implements DocumentState {
    public static final EditIdle INSTANCE = new EditIdle();
}
