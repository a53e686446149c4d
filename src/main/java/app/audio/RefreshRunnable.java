/*
 * Runnable that reloads the owning fragment's audio list when run.
 */
package app.audio;

public final class RefreshRunnable implements Runnable {
    public final int type;
    public final AudioListFragment owner;

    public RefreshRunnable(AudioListFragment audioListFragment, int type) {
        this.type = type;
        this.owner = audioListFragment;
    }

    public final void run() {
        // Both type values lead to the same loadAudios call, so the type only tells instances
        // apart.
        switch (this.type) {
            case 0:
                this.owner.loadAudios();
                return;
            default:
                this.owner.loadAudios();
                return;
        }
    }
}
