/*
 * The parsed subtitles of the app's media player copy, read by time: the event times at which the
 * cues change and the cues shown at a time.
 */
package subtitles;

import java.util.List;

public interface CueTimeline {

    /** The number of event times. */
    int A();

    /** The index of the first event time at or after timeUs, or -1 if there is none. */
    int b(long timeUs);

    /** The cues shown at timeUs. */
    List e(long timeUs);

    /** The event time at index. */
    long h(int index);
}
