/*
 * Stands in for an event of media3's player that the listener bridge hands to the player's event
 * handler as it is.
 */
package app.player;

public class PlaybackEvent {
}
