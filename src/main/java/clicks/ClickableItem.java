/*
 * An item view part that takes clicks (clickTarget); the dispatcher clears its listener when the
 * item is released.
 */
package clicks;

import android.view.View;

public final class ClickableItem {
    public View clickTarget;
}
