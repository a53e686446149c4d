/*
 * Stands in for media3 ExoPlayerImpl's ComponentListener of the app's player copy as the renderer
 * event tasks reach it: the listener the player puts on its components, holding the player (core).
 */
package app.engine;

public class Presenter {
    public final PlayerCore core;

    public Presenter(PlayerCore core) {
        this.core = core;
    }
}
