/*
 * State of the resources helper; read before the helper refreshes from a Resources object.
 */
package app.ui;

public final class ResourceState {
    public static int state;

    private ResourceState() {
    }
}
