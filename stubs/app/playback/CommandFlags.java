/*
 * Stands in for media3's Tracks under the name the session code uses: the track groups of the
 * current item. EMPTY is the value when the player can't report tracks.
 */
package app.playback;

public final class CommandFlags {
    public static final CommandFlags EMPTY = new CommandFlags();
}
