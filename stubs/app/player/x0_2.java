/*
 * Stands in for media3's Player.Commands under its short name (app.player copy): the commands a
 * controller may send.
 */
package app.player;

public final class x0_2 {
}
