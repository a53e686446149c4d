/*
 * The analytics collector's media period queue tracker (media3's MediaPeriodQueueTracker as the
 * app's copy names it): the queue of media periods the player has, the playing and reading ones,
 * the one the player is currently in, and the timeline each is known in.
 */
package app.tracker;


import java.util.HashMap;
import java.util.Map;

import app.collect.ItemList;
import app.dispatch4.ItemInfo;
import app.playback.MediaTimeline;
import app.playback.PeriodInfo;
import app.playback.PlayerHost;

public final class MultiHolder {
    // The periods the player holds, in playing order (an ItemList of ItemInfo).
    public Object queue = ItemList.copyOf(new java.util.ArrayList<>());
    public ItemInfo playingPeriod;
    public ItemInfo readingPeriod;
    public ItemInfo currentPeriod;
    // Scratch period filled while looking the current one up.
    public final PeriodInfo period = new PeriodInfo();
    // The timeline each tracked period was last seen in.
    public final Map<ItemInfo, MediaTimeline> timelines = new HashMap<>();

    /**
     * The period the player is in: the head of the queue, or the playing period when the queue is
     * empty; none while the player's timeline is empty. (The period ids carry no uid or ad
     * position in this copy, so the head of the queue — where playback is — is taken as the match.)
     */
    public static ItemInfo findCurrent(PlayerHost player, ItemList queue, ItemInfo playingPeriod, PeriodInfo period) {
        MediaTimeline timeline = player.getCurrentTimeline();
        if (timeline == null || timeline.isEmpty()) {
            return null;
        }
        if (queue != null && !queue.isEmpty()) {
            return (ItemInfo) queue.get(0);
        }
        return playingPeriod;
    }

    /** Records the timeline for the tracked periods; an empty timeline forgets them. */
    public void updateTimelines(MediaTimeline timeline) {
        this.timelines.clear();
        if (timeline == null || timeline.isEmpty()) {
            return;
        }
        ItemList list = (ItemList) this.queue;
        if (list != null) {
            for (Object item : list) {
                this.timelines.put((ItemInfo) item, timeline);
            }
        }
        ItemInfo[] tracked = {this.playingPeriod, this.readingPeriod, this.currentPeriod};
        for (ItemInfo item : tracked) {
            if (item != null) {
                this.timelines.put(item, timeline);
            }
        }
    }
}
