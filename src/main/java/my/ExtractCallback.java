/*
 * One holder class for several unrelated roles that the renaming merged, all through untyped
 * fields: the views of TransparentAct's layout (built by the constructor; recycler and
 * recyclerView, swipeRefresh and refreshLayout, root and rootLayout name the same views), a list
 * row's checkbox, and the media period queue of a playback analytics tracker (queue, the playing,
 * reading and current periods, and the period scratch object).
 */
package my;

import android.view.View;

import app.playback.MediaTimeline;
import app.playback.PeriodInfo;
import app.playback.PlayerHost;

import collect.FrozenList;

import java.util.HashMap;
import java.util.Map;

import source.KeyAlias;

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
    /** The timeline each tracked period was last seen in. */
    public final Map<Object, MediaTimeline> timelines = new HashMap<>();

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

    /**
     * The period the player is in: the head of the queue, or the playing period when the queue is
     * empty; none while the player's timeline is empty (as the twin tracker app.tracker.MultiHolder
     * finds it).
     */
    public static KeyAlias findCurrentPeriod(PlayerHost player, FrozenList queue, KeyAlias playingPeriod, PeriodInfo period) {
        MediaTimeline timeline = player.getCurrentTimeline();
        if (timeline == null || timeline.isEmpty()) {
            return null;
        }
        if (queue != null && !queue.isEmpty()) {
            return (KeyAlias) queue.get(0);
        }
        return playingPeriod;
    }

    /** Records the timeline for the tracked periods; an empty timeline forgets them. */
    public void updateTimelines(MediaTimeline timeline) {
        this.timelines.clear();
        if (timeline == null || timeline.isEmpty()) {
            return;
        }
        FrozenList list = (FrozenList) this.queue;
        if (list != null) {
            for (Object item : list) {
                this.timelines.put(item, timeline);
            }
        }
        Object[] tracked = {this.playingPeriod, this.readingPeriod, this.currentPeriod};
        for (Object item : tracked) {
            if (item != null) {
                this.timelines.put(item, timeline);
            }
        }
    }
}
