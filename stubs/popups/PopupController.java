// Stand-in for androidx.pdf's popup controller (pdf-viewer is not served) under the name the callers use: the item it
// shows, a pending refresh, and show. Plain stand-in: no popup window is attached here, so showing keeps what is shown.
package popups;

public class PopupController {
    public PopupItem currentItem;
    public boolean needsRefresh;
    public Object shownContent;
    public PopupCategory shownCategory;

    /** Lays the popup out again. */
    public void refresh() {
    }

    /** Shows content in the popup under category. */
    public static void show(PopupController popup, Object content, PopupCategory category) {
        popup.shownContent = content;
        popup.shownCategory = category;
    }
}
