/*
 * The player's "audio becoming noisy" task: state is the noisy-audio watcher (its enabled flag says
 * whether it still listens) and holder the player's component listener, whose player stops playing
 * when the task runs while the watcher is enabled (TaskRunnable2 kind 5).
 */
package playback;

public final class PlaybackTask {
    public final Object state;
    public final Object holder;

    public PlaybackTask(Object state, Object holder) {
        this.state = state;
        this.holder = holder;
    }
}
