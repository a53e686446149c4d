/*
 * The player's playback info: the timeline, the id of the playing period and the positions. The
 * player compares a new one with its current one to find out whether the position jumped.
 */
package app.player;

import app.media.MediaTimeline;
import app.source.KeyAlias;

public class FileRepository {
    public MediaTimeline timeline;
    public KeyAlias periodId;
    public long positionUs;
    public long startPositionUs;
}
