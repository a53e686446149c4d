/*
 * The player's own listener on its components (video surface, decoders, items): hands what they
 * report to the player.
 */
package app.player;

public class PlayerHolder {
    public final PlayerCore player;

    public PlayerHolder(PlayerCore player) {
        this.player = player;
    }
}
