/*
 * Stands in for media3's MediaItem under the name the session's add-items step uses: one item a
 * controller asks to insert.
 */
package app.player;

public class PlayerItem {
}
