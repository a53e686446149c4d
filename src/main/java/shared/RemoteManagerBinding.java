/*
 * View binding of the remote manager screen (activity_remote_manager): the app bar, the add
 * button and the holder of the list of saved connections, filled in by the activity after it
 * has found each view. DEFAULT is the binding's shared placeholder value.
 */
package shared;

public final class RemoteManagerBinding {
    public static final Object DEFAULT = new Object();

    public Object appBar;
    public Object fab;
    public Object recycler;
}
