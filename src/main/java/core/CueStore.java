/*
 * media3's CuesResolver (package-private in the library) under the name the subtitle renderer's
 * store uses: the cues added with their timing, the cues showing at a time, the times they change,
 * and dropping cues that are over. It names the cue types by the app's names (subtitle.CueGroup,
 * collect.FixedList), so it stands here rather than in stubs/.
 */
package core;

import collect.FixedList;
import subtitle.CueGroup;

public interface CueStore {
    boolean addCues(CueGroup cues, long currentPositionUs);

    FixedList getCuesAtTimeUs(long timeUs);

    void discardCuesBeforeTimeUs(long timeUs);

    long getPreviousCueChangeTimeUs(long timeUs);

    long getNextCueChangeTimeUs(long timeUs);

    void clear();
}
