/*
 * One holder class for several unrelated roles that the renaming merged, all through untyped
 * fields: the views of TransparentAct's layout (built by the constructor; recycler and
 * recyclerView, swipeRefresh and refreshLayout, root and rootLayout name the same views), a list
 * row's checkbox, and the media period queue of a playback analytics tracker (queue, the playing,
 * reading and current periods, and the period scratch object).
 */
package my;

import android.view.View;

public class ExtractCallback {
    public final int kind;
    public Object root;
    public Object button;
    public Object emptyText;
    public Object progressBar;
    public Object recycler;
    public Object recyclerView;
    public Object swipeRefresh;
    public Object refreshLayout;
    public Object rootLayout;
    public Object checkBox;

    public Object queue;
    public Object playingPeriod;
    public Object readingPeriod;
    public Object currentPeriod;
    public Object period;

    public ExtractCallback(View root, View button, View emptyText, View progressBar, View recycler,
            View swipeRefresh, View rootLayout, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.recyclerView = recycler;
        this.swipeRefresh = swipeRefresh;
        this.refreshLayout = swipeRefresh;
        this.rootLayout = rootLayout;
    }
}
