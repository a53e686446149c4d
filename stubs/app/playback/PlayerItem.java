/*
 * Stands in for media3's MediaItem under the name the player's listener bridge uses: the item
 * that became current.
 */
package app.playback;

public class PlayerItem {
}
