/*
 * Stands in for media3's Player.Commands under the name the media controller uses: the commands
 * that both the session and the player allow.
 */
package app.playback;

public final class CommandSet {
}
