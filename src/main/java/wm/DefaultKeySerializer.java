/*
 * Scroll listener of the URI list (TransparentAct, kind 25), set beside its drag listener
 * (app.filebrowser.DragListener(25)): the list scrolls by itself and nothing follows the scroll,
 * so neither event needs more than that.
 */
package wm;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnListScrollListener;

public final class DefaultKeySerializer implements OnListScrollListener {
    public final int kind;

    public DefaultKeySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void onListScrollStateChanged(ScrollState scrollState) {
    }

    @Override
    public void onListScrolled(ScrollDirection scrollDirection, int distance) {
    }
}
