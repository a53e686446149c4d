/*
 * Stand-in for media3's Subtitle (the app carries its own copy of media3's text code) under the
 * name the subtitle decoders implement: the cue event times (getLength of them, getLongAt one),
 * the index of the first event at or after a time (findIndex, -1 when none), and the cues showing
 * at a time.
 */
package cues;

import java.util.List;

public interface TimedCues {
    int findIndex(long timeUs);

    long getLongAt(int index);

    int getLength();

    List getCues(long timeUs);
}
