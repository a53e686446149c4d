/*
 * Removes the listener stored under the key from the owner's registry. Both mode branches make the
 * same call, so the mode does not change the outcome.
 */
package hsdp;

public final class ListenerRemovalTask implements Runnable {
    public final Credentials owner;
    public final String key;
    public final Overlay listener;
    public final int mode;

    public ListenerRemovalTask(Credentials credentials, String str, Overlay overlay, int i) {
        this.mode = i;
        this.owner = credentials;
        this.key = str;
        this.listener = overlay;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.mode) {
            case 0:
                this.owner.registry.listeners.remove(this.key, this.listener);
                break;
            default:
                this.owner.registry.listeners.remove(this.key, this.listener);
                break;
        }
    }
}
