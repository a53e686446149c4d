/*
 * One source of the player's playlist with the timeline it last reported.
 */
package app.player;

import app.media.MediaTimeline;

public class SourceHolder {
    public MediaTimeline timeline;
}
