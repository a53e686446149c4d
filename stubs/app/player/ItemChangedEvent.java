/*
 * Stands in for media3's "current item changed" event under the name the player code uses: the
 * item that became current, sent to the player's listeners.
 */
package app.player;

public final class ItemChangedEvent {
    public final Object item;

    public ItemChangedEvent(Object item) {
        this.item = item;
    }
}
