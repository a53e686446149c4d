/*
 * Stands in for media3's Player.Commands under the name the session result uses. EMPTY is the
 * set without commands.
 */
package app.player;

public final class CommandSet {
    public static final CommandSet EMPTY = new CommandSet();
}
