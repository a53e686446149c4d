/*
 * Role FileListLoader takes on in its dispatch: the Ogg seeker of the app's media player copy
 * (media3's OggSeeker). getDurationUs reads from the input and gives the next seek position (-1:
 * none), createClock the seek map of the stream, onSeek starts a seek to a granule.
 */
package app.dispatch4;

public interface EntryComparator {
    long getDurationUs(y2.ExtractorInput input);

    y2.SeekMap createClock();

    void onSeek(long position);
}
