/*
 * Stands in for media3's Player.Listener callback that the legacy session stub forwards a changed
 * player value to.
 */
package app.playback;

public interface PlayerListener {
    void onChanged(Object value);
}
